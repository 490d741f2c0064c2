/*
 * Drives interstitial ads from AdMob, Facebook or Unity Ads through static state shared by every
 * caller. puts reads the network names and settings once from the "swivel" preferences, batter
 * picks the network, and conscience or strengthen then starts a load. conscience acts as soon as
 * its ad loads, while strengthen only preloads; receiver reports readiness and browne later shows
 * the ad. Showing goes through bbbonline, either directly or after a footer activity whose result
 * reaches lasers. Daily counters keyed by prefix, day and key record show requests ("feminist")
 * and clicks or finished Unity plays ("steady"), and hassan and deutsch read them back.
 */
package com.dalrenix.blur.images;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.sql.Date;

public class craftsman {

    /**
     * Application context of the activity last passed to browne; toasts in browne and bbbonline
     * use it, so it is null until browne has run.
     */
    private static Context appContext;
    /**
     * Last activity passed to conscience or strengthen, used for their error toasts and for the
     * footer intent built in jayesh.
     */
    private static Context activityContext;
    /**
     * Lowercased network name set by batter; each branch compares it with the three names read by
     * puts, and a null value makes those comparisons throw inside the try blocks.
     */
    private static String currentNetwork;
    /**
     * Network names read once by puts. The comparisons are case-sensitive, so only lowercase
     * stored names can match the value batter sets; when two names are equal, the branch tested
     * first (AdMob, then Facebook) wins.
     */
    private static String admobNetwork;
    private static String facebookNetwork;
    private static String unityNetwork;
    /**
     * Removed from java.sql.Date's year-month-day text to build the eight-digit day used in
     * counter keys; set only by puts, so keys built before puts runs throw NullPointerException.
     */
    private static String dateSeparator;
    /**
     * Reassigned by most methods; the ad callbacks read the field when they run, so they see the
     * instance stored last, and every assignment opens the same "swivel" file.
     */
    private static SharedPreferences prefs;
    /**
     * AdMob ad preloaded by strengthen and shown by bbbonline when conscienceAd is false; bogus
     * sets it to null.
     */
    public static InterstitialAd homemade;
    /**
     * AdMob ad loaded by conscience and shown by bbbonline when conscienceAd is true.
     */
    private static InterstitialAd googleInterstitialPending;
    /**
     * Facebook counterparts of the two AdMob fields above, loaded by strengthen and conscience
     * respectively; bogus destroys them but leaves the fields set.
     */
    private static com.facebook.ads.InterstitialAd facebookInterstitial;
    private static com.facebook.ads.InterstitialAd facebookInterstitialPending;
    /**
     * Last activity passed to conscience or strengthen. receiver and browne accept a call only
     * when the local class name matches this one, and Unity ads and jayesh's footer activity are
     * started from it.
     */
    private static Activity currentActivity;
    /**
     * Activity last passed to browne; it starts the footer activity for the preloaded ad.
     */
    private static Activity browseActivity;
    /**
     * Headline of the latest conscience call. Click and finish counts from conscience ads are
     * keyed by this field at callback time, so a newer call redirects them.
     */
    public static String hereford;
    /**
     * Set to the key of whichever of conscience or strengthen ran last.
     */
    public static String exits;
    /**
     * Key of the latest strengthen call, used the same way for its click and finish counts.
     */
    public static String settlement;
    /**
     * Unity game and placement ids split from the ad id: emerald and hacking by strengthen,
     * gaurang and laughs by conscience. bbbonline shows hacking or laughs, and receiver clears
     * gaurang and laughs.
     */
    public static String emerald = "";
    public static String gaurang = "";
    public static String hacking = "";
    public static String laughs = "";
    /**
     * Ad key last counted by browne or jayesh.
     */
    public static String farhat;
    /**
     * Request code for the footer activity, parsed by puts; lasers shows the ad only for a result
     * carrying this code.
     */
    private static int requestCode;
    private static String emptyString;
    private static AdRequest adRequest;
    /**
     * Incremented by each conscience and strengthen call and reset to 0 only by the first run of
     * puts; receiver reports nothing ready while it is 0.
     */
    private static int loadCount;
    /**
     * Set false by browne and true by jayesh; bbbonline uses it to pick the ad from strengthen
     * (false) or from conscience (true).
     */
    private static boolean conscienceAd;
    /**
     * Read from "promotes" and appended to AdMob error codes and to several logged error messages.
     */
    private static String errorSuffix;
    /**
     * Default for requestCode when "patrick" is absent.
     */
    private static String lobbyValue;


    /**
     * Lowercased here so it can match the stored names; a null argument throws
     * NullPointerException.
     */
    public static void batter(String network){
        currentNetwork = network.toLowerCase();
    }

    /**
     * Loads the settings only while facebookNetwork is null. Afterwards it holds the stored
     * string, even an empty one, so later calls do nothing and keep the first values.
     */
    public static void puts(Activity activity){
        if(facebookNetwork == null) {
            prefs =
                    activity.getSharedPreferences("swivel", Context.MODE_PRIVATE);
            loadCount = 0;
            emptyString = "";
            errorSuffix = prefs.getString("promotes", emptyString);
            lobbyValue = prefs.getString("lobby", emptyString);
            facebookNetwork = prefs.getString("scholastic", emptyString);
            admobNetwork = prefs.getString("whatever", emptyString);
            unityNetwork = prefs.getString("performed", emptyString);
            // Parses "patrick", or "lobby" when that key is missing. If the chosen value is not a
            // decimal integer, for instance when both keys are missing, NumberFormatException
            // propagates to the caller.
            requestCode = Integer.parseInt(prefs.getString("patrick", lobbyValue));
            dateSeparator = "-";
        }
    }

    /**
     * Returns today's "feminist" count for the key, which browne and jayesh increment per show
     * request, or 0 when there is none. With the day written as eight digits D, the key read is
     * "feminist" + D + network.
     */
    public static long hassan(Activity activity,String network) {
        String id1 = "feminist" + (new Date(System.currentTimeMillis())).toString().replace(dateSeparator,emptyString)+network;
        prefs = activity.getSharedPreferences("swivel", Context.MODE_PRIVATE);
        return prefs.getLong(id1,0L);
    }
    /**
     * Returns today's "steady" count for the key, which the click and Unity finish callbacks
     * increment, or 0 when there is none.
     */
    public static long deutsch(Activity activity,String network) {
        String id1 = "steady" + (new Date(System.currentTimeMillis())).toString().replace(dateSeparator,emptyString)+network;
        prefs = activity.getSharedPreferences("swivel", Context.MODE_PRIVATE);
        return prefs.getLong(id1,0L);
    }
    // Counts a call for this id and reports whether an ad is due on this call
    public static Boolean executives(Activity activity,String id,Long skip,Long interval,Long cap) {
        // The call counter is stored before the check, so it advances even when false is returned,
        // and the first call sees calls = 1.
        prefs = activity.getSharedPreferences("swivel", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        String id1 = "lantern" + id;
        long calls = prefs.getLong(id1,0L)+1;
        editor.putLong(id1, calls);
        editor.apply();
        prefs = activity.getSharedPreferences("swivel", Context.MODE_PRIVATE);
        long estimated = prefs.getLong("estimated" + id,0L);
        // With skip = 2 and interval = 3, calls 3, 6 and 9 return true (offset 0, 3, 6), provided
        // the "estimated" count is below cap. An interval of 0 throws ArithmeticException, and a
        // null argument throws on unboxing.
        long offset = calls - (skip + 1);
        if((calls > skip) && (offset % interval == 0) && (estimated < cap)) {
            return true;
        }
        else {
            return false;
        }

    }
    /**
     * Loads an ad and acts on it as soon as it loads, rather than waiting for a later show call.
     * For AdMob, gotten must be non-null because it is unboxed when the ad loads.
     */
    public static void conscience(final String adid, Activity activity, final Long gotten, final String headline) {
        prefs = activity.getSharedPreferences("swivel", Context.MODE_PRIVATE);
        try {
            currentActivity = activity;
            activityContext = activity;
            hereford = headline;
            exits = headline;
            loadCount++;
            // When currentNetwork matches none of the three names, no branch runs and nothing is
            // loaded.
            if(currentNetwork.equals(admobNetwork)) {
                googleInterstitialPending = new com.google.android.gms.ads.InterstitialAd(activity);
                googleInterstitialPending.setAdUnitId(adid);
                adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
                googleInterstitialPending.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdLoaded() {
                        if (googleInterstitialPending != null) {
                            // jayesh counts the request and either starts the footer activity or
                            // calls bbbonline, which shows this ad because jayesh sets
                            // conscienceAd.
                            jayesh(currentActivity, gotten, headline);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // When the stored "securely" flag is true, the same text is also shown as
                        // a toast; the other error callbacks follow this pattern.
                        System.out.println(errorCode + errorSuffix);
                        if(prefs.getBoolean("securely",false))
                        {
                            Toast.makeText(activityContext, errorCode + errorSuffix, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onAdOpened() {
                    }

                    @Override
                    public void onAdLeftApplication(){
                        // Leaving the app counts as a click. Today's "steady" counters for
                        // hereford and for the key stored under "culinary" each go up by one, and
                        // both are written in one apply.
                        SharedPreferences.Editor editor = prefs.edit();
                        String id1 = "steady" + (new Date(System.currentTimeMillis())).toString().replace(dateSeparator,emptyString)+hereford;
                        editor.putLong(id1, 1L + prefs.getLong(id1, 0L));
                        String id2 = "steady" + (new Date(System.currentTimeMillis())).toString().replace(dateSeparator,emptyString)+ prefs.getString("culinary",emptyString);
                        editor.putLong(id2, 1L + prefs.getLong(id2, 0L));
                        editor.apply();
                        prefs = currentActivity.getSharedPreferences("swivel", Context.MODE_PRIVATE);
                    }
                    @Override
                    public void onAdClosed() {
                    }
                });
                googleInterstitialPending.loadAd(adRequest);
            } else if(currentNetwork.equals(facebookNetwork)) {
                facebookInterstitialPending = new com.facebook.ads.InterstitialAd(activity, adid);
                facebookInterstitialPending.setAdListener(new com.facebook.ads.InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
                    }

                    @Override
                    public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                    }

                    @Override
                    public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
                        System.out.println(adError.getErrorMessage());
                        if(prefs.getBoolean("securely",false))
                        {
                            Toast.makeText(activityContext, adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onLoggingImpression(com.facebook.ads.Ad ad) {
                    }

                    @Override
                    public void onAdLoaded(com.facebook.ads.Ad ad) {
                        // Facebook ads are shown right on load, bypassing jayesh, so they get no
                        // "feminist" count and no footer activity.
                        if (facebookInterstitialPending != null) {
                            facebookInterstitialPending.show();
                        }
                    }

                    @Override
                    public void onAdClicked(com.facebook.ads.Ad ad) {
                        SharedPreferences.Editor editor = prefs.edit();
                        String id1 =  "steady" + (new Date(System.currentTimeMillis())).toString().replace(dateSeparator,emptyString)+hereford;
                        editor.putLong(id1, 1L + prefs.getLong(id1, 0L));
                        String id2 = "steady" + (new Date(System.currentTimeMillis())).toString().replace(dateSeparator,emptyString)+ prefs.getString("culinary",emptyString);
                        editor.putLong(id2, 1L + prefs.getLong(id2, 0L));
                        editor.apply();
                        prefs = currentActivity.getSharedPreferences("swivel", Context.MODE_PRIVATE);
                    }
                });
                facebookInterstitialPending.loadAd();
            } else if(currentNetwork.equals(unityNetwork)) {
                // ad id has the form "<game id>#<placement id>"
                String[] adids = adid.split("#");
                gaurang = "";
                laughs = "";
                // split drops trailing empty strings, so "g#" gives one part and "a#b#c" gives
                // three; both fall to the else branch, where only a toast is possible.
                if(adids.length == 2) {
                    gaurang = adids[0];
                    laughs = adids[1];
                    // Initialization happens only when the placement is not ready yet; when it is
                    // ready, this call shows nothing.
                    if (!UnityAds.isReady(laughs)) {
                        // The last argument turns on Unity test mode when "securely" is true.
                        UnityAds.initialize(currentActivity, gaurang, new IUnityAdsListener() {
                            @Override
                            public void onUnityAdsReady(String s) {
                                // Only readiness of this call's placement triggers a show. laughs
                                // is read at callback time, so a later conscience call changes
                                // which placement is awaited.
                                if (s.equals(laughs)) {
                                    UnityAds.show(currentActivity, laughs);
                                }
                            }
                            @Override
                            public void onUnityAdsStart(String s) {
                            }
                            @Override
                            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                                // Completed and errored plays are counted like clicks; skipped
                                // plays are not.
                                if (finishState == UnityAds.FinishState.COMPLETED) {
                                    SharedPreferences.Editor editor = prefs.edit();
                                    String id1 = "steady" + (new Date(System.currentTimeMillis())).toString().replace(dateSeparator,emptyString)+hereford;
                                    editor.putLong(id1, 1L + prefs.getLong(id1, 0L));
                                    String id2 = "steady" + (new Date(System.currentTimeMillis())).toString().replace(dateSeparator,emptyString)+ prefs.getString("culinary",emptyString);
                                    editor.putLong(id2, 1L + prefs.getLong(id2, 0L));
                                    editor.apply();
                                    prefs = currentActivity.getSharedPreferences("swivel", Context.MODE_PRIVATE);
                                } else if (finishState == UnityAds.FinishState.SKIPPED) {

                                } else if (finishState == UnityAds.FinishState.ERROR) {
                                    SharedPreferences.Editor editor = prefs.edit();
                                    String id1 = "steady" + (new Date(System.currentTimeMillis())).toString().replace(dateSeparator,emptyString)+hereford;
                                    editor.putLong(id1, 1L + prefs.getLong(id1, 0L));
                                    String id2 = "steady" + (new Date(System.currentTimeMillis())).toString().replace(dateSeparator,emptyString)+ prefs.getString("culinary",emptyString);
                                    editor.putLong(id2, 1L + prefs.getLong(id2, 0L));
                                    editor.apply();
                                    prefs = currentActivity.getSharedPreferences("swivel", Context.MODE_PRIVATE);
                                }
                            }
                            @Override
                            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                                System.out.println(s);
                                if(prefs.getBoolean("securely",false))
                                {
                                    Toast.makeText(activityContext, s, Toast.LENGTH_LONG).show();
                                }
                            }
                        }, prefs.getBoolean("securely", false));
                    }
                }
                else
                {
                    // Reached when the id does not split into exactly two parts.
                    if(prefs.getBoolean("securely",false))
                    {
                        Toast.makeText(activityContext, prefs.getString("wire",emptyString), Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Any exception from the loading code, including one from a null currentNetwork, ends
            // here and is only printed and optionally toasted.
            System.out.println(e.getMessage());
            if(prefs.getBoolean("securely",false))
            {
                Toast.makeText(activityContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Preloads an ad without showing it; receiver later reports whether it is ready, and browne
     * shows it through bbbonline. Its click and finish counts use craftsman.settlement.
     */
    public static void strengthen(final String adid, final Activity activity,final String settlement) {
        prefs = activity.getSharedPreferences("swivel", Context.MODE_PRIVATE);
        try {
            currentActivity = activity;
            activityContext = activity;
            // Qualified because the parameter has the same name; without the class prefix the
            // static field would stay unchanged.
            craftsman.settlement = settlement;
            exits = settlement;
            loadCount++;
            if(currentNetwork.equals(admobNetwork)) {
                homemade = new com.google.android.gms.ads.InterstitialAd(activity);
                homemade.setAdUnitId(adid);
                adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();

                // onAdLoaded does nothing here, unlike in conscience, so the ad waits in homemade
                // until bbbonline shows it.
                homemade.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdLoaded() {
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {

                        android.util.Log.e("nonfiction", errorCode + errorSuffix);
                        if (prefs.getBoolean("securely", false)) {
                            Toast.makeText(activityContext, errorCode + errorSuffix, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onAdOpened() {
                    }

                    @Override
                    public void onAdLeftApplication() {
                        SharedPreferences.Editor editor = prefs.edit();
                        String id1 = "steady" + (new Date(System.currentTimeMillis())).toString().replace(dateSeparator,emptyString)+craftsman.settlement;
                        editor.putLong(id1, 1L + prefs.getLong(id1, 0L));
                        String id2 = "steady" + (new Date(System.currentTimeMillis())).toString().replace(dateSeparator,emptyString)+ prefs.getString("culinary",emptyString);
                        editor.putLong(id2, 1L + prefs.getLong(id2, 0L));
                        editor.apply();
                        prefs = currentActivity.getSharedPreferences("swivel", Context.MODE_PRIVATE);
                    }

                    @Override
                    public void onAdClosed() {
                    }
                });
                homemade.loadAd(adRequest);
            } else if(currentNetwork.equals(facebookNetwork)) {
                facebookInterstitial = new com.facebook.ads.InterstitialAd(activity, adid);
                facebookInterstitial.setAdListener(new com.facebook.ads.InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
                    }

                    @Override
                    public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                    }

                    @Override
                    public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {

                        android.util.Log.e("nonfiction", adError.getErrorMessage() + errorSuffix);
                        if (prefs.getBoolean("securely", false)) {
                            Toast.makeText(activityContext, adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onLoggingImpression(com.facebook.ads.Ad ad) {
                    }

                    @Override
                    public void onAdLoaded(com.facebook.ads.Ad ad) {
                    }

                    @Override
                    public void onAdClicked(com.facebook.ads.Ad ad) {
                        SharedPreferences.Editor editor = prefs.edit();
                        String id1 = "steady" + (new Date(System.currentTimeMillis())).toString().replace(dateSeparator,emptyString)+craftsman.settlement;
                        editor.putLong(id1, 1L + prefs.getLong(id1, 0L));
                        String id2 = "steady" + (new Date(System.currentTimeMillis())).toString().replace(dateSeparator,emptyString)+ prefs.getString("culinary",emptyString);
                        editor.putLong(id2, 1L + prefs.getLong(id2, 0L));
                        editor.apply();
                        prefs = currentActivity.getSharedPreferences("swivel", Context.MODE_PRIVATE);
                    }
                });
                facebookInterstitial.loadAd();
            } else if(currentNetwork.equals(unityNetwork)) {
                // ad id has the form "<game id>#<placement id>"
                String[] adids = adid.split("#");
                emerald = "";
                hacking = "";
                // Unlike in conscience, an id that does not split into two parts gives no toast.
                if(adids.length == 2) {
                    emerald = adids[0];
                    hacking = adids[1];
                    // onUnityAdsReady is empty, so nothing is shown until bbbonline calls
                    // UnityAds.show with hacking.
                    if (!UnityAds.isReady(hacking)) {
                        UnityAds.initialize(currentActivity, emerald, new IUnityAdsListener() {
                            @Override
                            public void onUnityAdsReady(String s) {
                            }
                            @Override
                            public void onUnityAdsStart(String s) {
                            }
                            @Override
                            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                                if (finishState == UnityAds.FinishState.COMPLETED) {
                                    SharedPreferences.Editor editor = prefs.edit();
                                    String id1 = "steady" + (new Date(System.currentTimeMillis())).toString().replace(dateSeparator,emptyString)+craftsman.settlement;
                                    editor.putLong(id1, 1L + prefs.getLong(id1, 0L));
                                    String id2 = "steady" + (new Date(System.currentTimeMillis())).toString().replace(dateSeparator,emptyString)+ prefs.getString("culinary",emptyString);
                                    editor.putLong(id2, 1L + prefs.getLong(id2, 0L));
                                    editor.apply();
                                    prefs = currentActivity.getSharedPreferences("swivel", Context.MODE_PRIVATE);
                                } else if (finishState == UnityAds.FinishState.SKIPPED) {

                                } else if (finishState == UnityAds.FinishState.ERROR) {
                                    SharedPreferences.Editor editor = prefs.edit();
                                    String id1 = "steady" + (new Date(System.currentTimeMillis())).toString().replace(dateSeparator,emptyString)+craftsman.settlement;
                                    editor.putLong(id1, 1L + prefs.getLong(id1, 0L));
                                    String id2 = "steady" + (new Date(System.currentTimeMillis())).toString().replace(dateSeparator,emptyString)+ prefs.getString("culinary",emptyString);
                                    editor.putLong(id2, 1L + prefs.getLong(id2, 0L));
                                    editor.apply();
                                    prefs = currentActivity.getSharedPreferences("swivel", Context.MODE_PRIVATE);
                                }
                            }
                            @Override
                            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                                System.out.println(s);
                                if(prefs.getBoolean("securely",false))
                                {
                                    Toast.makeText(activityContext, s, Toast.LENGTH_LONG).show();
                                }
                            }
                        }, prefs.getBoolean("securely", false));

                    }
                }
            } else {
                // Reached only when currentNetwork matches none of the names; the stored "wire"
                // text is shown as the message.
                if(prefs.getBoolean("securely",false))
                {
                    Toast.makeText(activityContext, activityContext.getSharedPreferences("swivel", Context.MODE_PRIVATE).getString("wire",emptyString), Toast.LENGTH_LONG).show();
                }
            }
        }
        catch (Exception e)
        {
            System.out.println(e.getMessage());
            android.util.Log.e("nonfiction",e.getMessage() + errorSuffix);
            if(prefs.getBoolean("securely",false))
            {
                Toast.makeText(activityContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Reports whether the ad preloaded by strengthen can be shown in activity. Activities are
     * compared by local class name, so a new instance of the same activity class passes. Any other
     * class, a null activity or no earlier load gives false.
     */
    public static boolean receiver(Activity activity) {
        if(currentActivity == null) {
            return false;
        }
        if(activity == null) {
            return false;
        }
        prefs = activity.getSharedPreferences("swivel", Context.MODE_PRIVATE);
        if(!currentActivity.getLocalClassName().equals(activity.getLocalClassName())) {
            return false;
        }
        try {
            if(loadCount == 0) {
                return false;
            }
            if(currentNetwork.equals(admobNetwork)){
                if(homemade == null) {
                    return false;
                }
                return homemade.isLoaded();
            } else if(currentNetwork.equals(facebookNetwork)){
                if(facebookInterstitial == null) {
                    return false;
                }
                return facebookInterstitial.isAdLoaded();
            } else if(currentNetwork.equals(unityNetwork)) {
                // For Unity, the conscience ids are cleared as a side effect, and only the
                // strengthen placement hacking is checked.
                gaurang = "";
                laughs = "";
                return UnityAds.isReady(hacking);
            } else {
                if(prefs.getBoolean("securely",false))
                {
                    Toast.makeText(activity, prefs.getString("wire",emptyString), Toast.LENGTH_LONG).show();
                }
                return false;
            }
        }
        catch (Exception e)
        {
            android.util.Log.e("nonfiction",e.getMessage() + errorSuffix);
            if(prefs.getBoolean("securely",false))
            {
                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
        // Reached only after an exception.
        return false;
    }

    /**
     * Shows the preloaded ad in activity. It first counts a show request under adKey and under the
     * "culinary" key. With gotten = 0 it shows the ad at once through bbbonline; with any other
     * gotten it starts footer with gotten and the "venues" text, and the ad waits for lasers.
     */
    public static void browne(final Activity activity, long gotten, String adKey) {
        prefs = activity.getSharedPreferences("swivel", Context.MODE_PRIVATE);
        conscienceAd = false;
        try {
            browseActivity = activity;
            appContext = activity.getApplicationContext();
            // currentActivity must be set by an earlier load, or the NullPointerException goes to
            // the catch block. A different activity class gets the "exhaustive" toast and no
            // count.
            if(!currentActivity.getLocalClassName().equals(browseActivity.getLocalClassName())) {
                if(prefs.getBoolean("securely",false))
                {
                    Toast.makeText(appContext, prefs.getString("exhaustive",emptyString), Toast.LENGTH_LONG).show();
                }
                return;
            }
            farhat = adKey;
            SharedPreferences.Editor editor = prefs.edit();
            String id1 = "feminist" + (new Date(System.currentTimeMillis())).toString().replace(dateSeparator,emptyString)+adKey;
            editor.putLong(id1, 1L + prefs.getLong(id1, 0L));
            // Every call bumps this counter whatever adKey is, so it totals the day's requests
            // while the "culinary" value stays the same.
            String id2 = "feminist" + (new Date(System.currentTimeMillis())).toString().replace(dateSeparator,emptyString)+ prefs.getString("culinary",emptyString);
            editor.putLong(id2, 1L + prefs.getLong(id2, 0L));
            editor.apply();
            prefs = activity.getSharedPreferences("swivel", Context.MODE_PRIVATE);
            if(gotten != 0) {
                Intent intent = new Intent(appContext, footer.class);
                intent.putExtra("gotten",gotten);
                intent.putExtra("venues",prefs.getString("venues",emptyString));
                browseActivity.startActivityForResult(intent, requestCode);
            }
            else
            {
                bbbonline();
            }
        }
        catch (Exception e)
        {
            android.util.Log.e("nonfiction",e.getMessage() + errorSuffix);
            if(prefs.getBoolean("securely",false))
            {
                Toast.makeText(appContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Counterpart of browne for ads loaded by conscience. It sets conscienceAd so that bbbonline
     * picks googleInterstitialPending, facebookInterstitialPending or laughs, skips the activity
     * check, and starts footer from currentActivity.
     */
    public static void jayesh(final Activity activity, long gotten, String adKey) {
        prefs = activity.getSharedPreferences("swivel", Context.MODE_PRIVATE);
        conscienceAd = true;
        try {
            farhat = adKey;
            SharedPreferences.Editor editor = prefs.edit();
            String id1 = "feminist" + (new Date(System.currentTimeMillis())).toString().replace(dateSeparator,emptyString)+adKey;
            editor.putLong(id1, 1L + prefs.getLong(id1, 0L));
            String id2 = "feminist" + (new Date(System.currentTimeMillis())).toString().replace(dateSeparator,emptyString)+ prefs.getString("culinary",emptyString);
            editor.putLong(id2, 1L + prefs.getLong(id2, 0L));
            editor.apply();
            prefs = activity.getSharedPreferences("swivel", Context.MODE_PRIVATE);
            if(gotten != 0) {
                // While footer is showing, "symposium" holds the "harigopal" text; bbbonline
                // replaces it with the "edhas" text just before the ad is shown.
                prefs.edit().putString("symposium", prefs.getString("harigopal",emptyString)).apply();
                Intent intent = new Intent(activityContext, footer.class);
                intent.putExtra("gotten", gotten);
                intent.putExtra("venues", prefs.getString("venues", emptyString));
                currentActivity.startActivityForResult(intent, requestCode);
            } else {
                bbbonline();
            }
        }
        catch (Exception e)
        {
            if(prefs.getBoolean("securely",false)) {
                Toast.makeText(activityContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Releases the loaded ads of the current network. AdMob references are dropped, Facebook ads
     * are destroyed but stay in their fields, and Unity needs nothing. A null currentNetwork makes
     * it a no-op.
     */
    public static void bogus(Activity activity){
        try
        {
            if(currentNetwork != null) {
                if(currentNetwork.equals(admobNetwork)) {
                    if(homemade != null) {
                        homemade = null;
                    }
                    if(googleInterstitialPending != null) {
                        googleInterstitialPending = null;
                    }
                } else if(currentNetwork.equals(facebookNetwork)) {
                    if(facebookInterstitial != null) {
                        facebookInterstitial.destroy();
                    }
                    if(facebookInterstitialPending != null) {
                        facebookInterstitialPending.destroy();
                    }
                }
                else if(!currentNetwork.equals(unityNetwork))
                {
                    if(prefs.getBoolean("securely",false)) {
                        Toast.makeText(activity, prefs.getString("wire", emptyString), Toast.LENGTH_LONG).show();
                    }
                }
            }
        } catch (Exception e) {
            android.util.Log.e("nonfiction",e.getMessage());
            if(prefs.getBoolean("securely",false)) {
                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * Resumes the flow paused by browne or jayesh. Only a matching request code with RESULT_OK
     * shows the ad, so a cancelled footer activity shows nothing.
     */
    static void lasers(int request, int result, Intent data) {
        if(request == requestCode) {
            if(result == Activity.RESULT_OK) {
                bbbonline();
            }
        }
    }

    /**
     * Shows the ad selected by conscienceAd on the current network. The "edhas" text is stored as
     * "symposium" only when an AdMob or Facebook ad object exists, but always for Unity, where the
     * show call is made even if the placement id is empty.
     */
    static void bbbonline() {
        try {
            String symposium = prefs.getString("edhas",emptyString);
            if (currentNetwork.equals(admobNetwork)) {
                if(conscienceAd) {
                    if (googleInterstitialPending != null) {
                        prefs.edit().putString("symposium", symposium).apply();
                        googleInterstitialPending.show();
                    }
                } else {
                    if(homemade != null) {
                        prefs.edit().putString("symposium", symposium).apply();
                        homemade.show();
                    }
                }
            } else if(currentNetwork.equals(facebookNetwork)) {
                if(conscienceAd) {
                    if(facebookInterstitialPending != null) {
                        prefs.edit().putString("symposium", symposium).apply();
                        facebookInterstitialPending.show();
                    }
                } else {
                    if(facebookInterstitial != null) {
                        prefs.edit().putString("symposium", symposium).apply();
                        facebookInterstitial.show();
                    }
                }
            } else if(currentNetwork.equals(unityNetwork)) {
                if(conscienceAd) {
                    prefs.edit().putString("symposium", symposium).apply();
                    UnityAds.show(currentActivity, laughs);
                } else {
                    prefs.edit().putString("symposium", symposium).apply();
                    UnityAds.show(currentActivity, hacking);
                }
            } else{
                if(prefs.getBoolean("securely",false))
                {
                    // Reached when currentNetwork matches none of the three names.
                    Toast.makeText(appContext, prefs.getString("wire",emptyString), Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
            android.util.Log.e("nonfiction",e.getMessage());
            if(prefs.getBoolean("securely",false)) {
                Toast.makeText(appContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

}
