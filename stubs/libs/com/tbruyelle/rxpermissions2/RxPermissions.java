// Stand-in for RxPermissions 2 (only the type is referenced).
package com.tbruyelle.rxpermissions2;

public class RxPermissions {
}
