// Stand-in for the Nubia channel SDK (not served).
package com.nubia.sdk;

public class NubiaSdk extends stub.StubAccount {
}
