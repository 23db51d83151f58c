/*
 * Holds the banner and interstitial ad unit ids as static fields that several screens read and
 * assign.
 */
package com.belvetix.healthcareandfitness;

public  class Constant {
    public static String banner_id;
    public static String full_id;
}
