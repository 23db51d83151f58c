/*
 * Declares the package's C2D_MESSAGE permission name as a string constant.
 */
package com.belvetix.healthcareandfitness;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.belvetix.healthcareandfitness.permission.C2D_MESSAGE";
    }
}
