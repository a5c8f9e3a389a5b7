// Stand-in for AdMob's AdRequest: the ad service is not rebuilt, so a request carries nothing.
package com.google.ads;

public class AdRequest {
}
