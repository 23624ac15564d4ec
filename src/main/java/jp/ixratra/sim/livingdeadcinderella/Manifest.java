/*
 * Holds this package's custom permission name as a compile-time string constant.
 */
package jp.ixratra.sim.livingdeadcinderella;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "jp.ixratra.sim.livingdeadcinderella.permission.C2D_MESSAGE";
    }
}
