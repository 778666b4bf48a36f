// Stand-in for the GuaiMao channel SDK (not served).
package com.guaimao.sdk;

public class GuaiMaoSdk extends stub.StubAccount {
}
