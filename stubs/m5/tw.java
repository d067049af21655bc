// Stand-in for the mobile ads SDK's mediation adapter creator.
package m5;

public final class tw {}
