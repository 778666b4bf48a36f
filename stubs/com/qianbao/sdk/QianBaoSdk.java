// Stand-in for the QianBao channel SDK (not served).
package com.qianbao.sdk;

public class QianBaoSdk extends stub.StubAccount {
}
