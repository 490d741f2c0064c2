// Stand-in for Unity Ads, which is not served here. No ad service is reached: a game id holds the
// placements of a new Unity project, "video" and "rewardedVideo", which are ready once it is
// initialized, and show() prints a line instead of playing an ad, which then counts as completed.
package com.unity3d.ads;

import android.app.Activity;

import java.util.Arrays;
import java.util.List;

public class UnityAds {

    public enum FinishState { COMPLETED, SKIPPED, ERROR }

    public enum UnityAdsError { INVALID_ARGUMENT, SHOW_ERROR }

    private static final List<String> PLACEMENTS = Arrays.asList("video", "rewardedVideo");
    private static String gameId;
    private static IUnityAdsListener listener;

    public static boolean isReady(String placementId) {
        return gameId != null && PLACEMENTS.contains(placementId);
    }

    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener, boolean testMode) {
        if (gameId == null || gameId.isEmpty()) {
            listener.onUnityAdsError(UnityAdsError.INVALID_ARGUMENT, "No game id");
            return;
        }
        UnityAds.gameId = gameId;
        UnityAds.listener = listener;
        for (String placement : PLACEMENTS) {
            listener.onUnityAdsReady(placement);
        }
    }

    public static void show(Activity activity, String placementId) {
        if (listener == null) {
            return;
        }
        if (!isReady(placementId)) {
            listener.onUnityAdsError(UnityAdsError.SHOW_ERROR, "Placement " + placementId + " is not ready");
            return;
        }
        System.out.println("Unity Ads shown: game " + gameId + ", placement " + placementId);
        listener.onUnityAdsStart(placementId);
        listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
    }
}
