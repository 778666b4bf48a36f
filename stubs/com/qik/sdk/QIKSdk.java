// Stand-in for the QIK channel SDK (not served).
package com.qik.sdk;

public class QIKSdk extends stub.StubAccount {
}
