// Stand-in for the mobile ads SDK's request data.
package i4;

public final class k2_2 {}
