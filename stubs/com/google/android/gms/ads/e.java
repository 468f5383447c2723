/*
 * Stand-in for the Google Mobile Ads SDK, under the obfuscated names that the screens call; the SDK
 * is not used here: ad services are not rebuilt. An ad request, for the rewarded video; a_2 builds
 * it with d().
 */
package com.google.android.gms.ads;

public class e {

    public static class a_2 {

        public e d() {
            return new e();
        }
    }
}
