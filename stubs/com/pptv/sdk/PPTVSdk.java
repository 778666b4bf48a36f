// Stand-in for the PPTV channel SDK (not served).
package com.pptv.sdk;

public class PPTVSdk extends stub.StubAccount {
}
