/*
 * Serves two unrelated roles through the same untyped fields, chosen by constructor. In one it is
 * an Appodeal interstitial callback holding a QualityChoiceListener2 and a Media. In the other it
 * is a builder that collects $append operations into a JSONObject while a HashSet records which
 * properties were already used. Each method casts the fields to its own role's types, so it only
 * works on an instance made by the matching constructor.
 */
package app.ads;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.AnalyticsLog;
import app.analytics.TextChecks;

public final class IdentifyAppendListener implements InterstitialCallbacks {
    /**
     * Holds a Media in the callback role and a JSONObject of operations in the builder role.
     */
    public final Object payload;
    /**
     * Holds a QualityChoiceListener2 in the callback role and the set of used property names in
     * the builder role.
     */
    public final Object state;

    public IdentifyAppendListener(QualityChoiceListener2 presenter, Media media) {
        this.state = presenter;
        this.payload = media;
    }

    public IdentifyAppendListener() {
        JSONObject jsonObject = new JSONObject();
        this.payload = jsonObject;
        this.state = new HashSet();
    }

    /**
     * Adds value under property inside the $append object. For example, appendProperty(5, "plays")
     * on a fresh builder yields {"$append":{"plays":5}} and records plays; a second call for plays
     * is ignored with a warning.
     */
    public void appendProperty(Object value, String property) {
        if (TextChecks.isNullOrEmpty(property)) {
            AnalyticsLog.instance.warn("ii.t1", "Attempting to perform operation $append with a null or empty string property, ignoring");
            return;
        }
        if (value == null) {
            AnalyticsLog.instance.warn("ii.t1", "Attempting to perform operation $append with null value for property " + property + ", ignoring");
            return;
        }
        JSONObject jSONObject = (JSONObject) this.payload;
        // Once a $clearAll entry is present, no further $append is accepted.
        if (jSONObject.has("$clearAll")) {
            AnalyticsLog.instance.warn("ii.t1", "This Identify already contains a $clearAll operation, ignoring operation $append");
            return;
        }
        HashSet hashSet = (HashSet) this.state;
        if (hashSet.contains(property)) {
            AnalyticsLog.instance.warn("ii.t1", "Already used property " + property + " in previous operation, ignoring operation $append");
            return;
        }
        try {
            if (!jSONObject.has("$append")) {
                jSONObject.put("$append", new JSONObject());
            }
            jSONObject.getJSONObject("$append").put(property, value);
            // The property is recorded only after the put succeeds, so a failed put leaves the
            // name free for a later call.
            hashSet.add(property);
        } catch (JSONException e) {
            AnalyticsLog.instance.error("ii.t1", e.toString());
        }
    }

    @Override
    public void onInterstitialClicked() {
    }

    @Override
    public void onInterstitialClosed() {
        QualityChoiceListener2 presenter = (QualityChoiceListener2) this.state;
        QualityChoiceListener2.onAdDismissed(presenter, (Media) this.payload);
    }

    @Override
    public void onInterstitialExpired() {
    }

    @Override
    public void onInterstitialFailedToLoad() {
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        QualityChoiceListener2 presenter = (QualityChoiceListener2) this.state;
        // Shows the interstitial on the presenter's context, which must be the player activity.
        Appodeal.show((EasyPlexMainPlayer) presenter.context, 3);
    }

    @Override
    public void onInterstitialShowFailed() {
    }

    @Override
    public void onInterstitialShown() {
    }
}
