// Stand-in for kotlin-stdlib: alias of kotlin.io.CloseableKt (see o3.b_2).
package io;

public class CloseableUtils extends o3.b_2 {}
