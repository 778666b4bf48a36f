// Stand-in for the OGP channel SDK (not served).
package com.ogp.sdk;

public class OGPSdk extends stub.StubAccount {
}
