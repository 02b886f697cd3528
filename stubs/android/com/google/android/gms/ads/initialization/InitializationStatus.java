// Stand-in for the AdMob SDK's InitializationStatus (the app only passes it on).
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
