/*
 * Maps the settings JSON onto fields by their @SerializedName keys. Gson uses those keys both when
 * it parses the reply and when AppSettings writes the object back to preferences, so a saved copy
 * reloads into the same fields. Gson reaches the private fields directly, and nothing in the class
 * changes a value after parsing except through the public fields. Many getters are second names
 * for one field, while keys that differ only by an underscore or a word are separate fields, each
 * filled by its own key alone.
 */
package settings;

import com.cyvovex.data.model.plans.Plan;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The app settings the server sends (GET api/settings). Switches are ints that count as on when
 * they equal 1; a key missing from the JSON leaves 0 or null.
 */
public final class Settings {
    /**
     * Public, unlike most fields, so it can be read or set without a getter; Gson still parses and
     * saves it under "api_key", and getApiKey returns the same value.
     */
    @SerializedName("api_key") public String apiKey;
    /**
     * Has no getter, so it is read only through the public field; it is separate from "token" and
     * "user_token", each filled only by its own key.
     */
    @SerializedName("api_token") public String apiToken;
    /**
     * A third token field beside api_token and user_token; none of them is copied into another, so
     * a reply that sends only one leaves the rest null.
     */
    @SerializedName("token") public String token;
    @SerializedName("actions_hidden") private int actionsHidden;
    /**
     * The keys "admob_interstitial_id" and "admob_interstitial_unit_id" fill two fields; each
     * getter returns only its own, so a reply using one key leaves the other getter null.
     */
    @SerializedName("admob_interstitial_id") private String admobInterstitialId;
    @SerializedName("admob_interstitial_unit_id") private String admobInterstitialUnitId;
    /**
     * An int switch, while the native unit id on the next line is a string; the switch can be 1
     * while the id is still null if the reply omits that key.
     */
    @SerializedName("admob_native_enabled") private int admobNativeEnabled;
    @SerializedName("admob_native_unit_id") private String admobNativeUnitId;
    /**
     * The one field behind both getAdmobRewardUnitId and getAdmobRewardedUnitId; no field is
     * mapped to a key "admob_reward_unit_id", so Gson skips such a key.
     */
    @SerializedName("admob_rewarded_unit_id") private String admobRewardedUnitId;
    /**
     * Held as the text the server sends; nothing here checks it against a set of names.
     */
    @SerializedName("ad_network") private String adNetwork;
    /**
     * Separate from watch_ads_to_play and watch_ads_to_unlock; each of the three is filled only
     * from its own key.
     */
    @SerializedName("ads_before_play") private int adsBeforePlay;
    /**
     * Differs from "ad_webview_url" on the next line only by an underscore, and from
     * "webview_ad_url" further down by word order; the three are independent fields, so only the
     * exact key in the reply fills each one.
     */
    @SerializedName("ad_web_view_url") private String adWebViewUrl;
    @SerializedName("ad_webview_url") private String adWebviewUrl;
    @SerializedName("appodeal_app_key") private String appodealAppKey;
    /**
     * One of four AppLovin keys, with app_lovin_rewarded_id, applovin_rewarded_unit_id and
     * applovin_reward_unit_id; each is a field of its own with its own getter.
     */
    @SerializedName("applovin_ad_unit_id") private String applovinAdUnitId;
    @SerializedName("app_lovin_rewarded_id") private String appLovinRewardedId;
    @SerializedName("applovin_rewarded_unit_id") private String applovinRewardedUnitId;
    @SerializedName("applovin_reward_unit_id") private String applovinRewardUnitId;
    @SerializedName("auto_scroll_enabled") private int autoScrollEnabled;
    /**
     * backdrop_blur, background_blur and blur_enabled are three separate ints, filled
     * independently of one another.
     */
    @SerializedName("backdrop_blur") private int backdropBlur;
    @SerializedName("background_blur") private int backgroundBlur;
    @SerializedName("banner_enabled") private int bannerEnabled;
    @SerializedName("banner_image") private String bannerImage;
    @SerializedName("blur_enabled") private int blurEnabled;
    /**
     * Returned exactly as sent; nothing here limits its range.
     */
    @SerializedName("card_style") private int cardStyle;
    @SerializedName("cast_api_key") private String castApiKey;
    @SerializedName("cast_provider") private String castProvider;
    @SerializedName("cast_source") private String castSource;
    @SerializedName("contact_url") private String contactUrl;
    @SerializedName("default_cast_option") private String defaultCastOption;
    @SerializedName("default_rewarded_network") private String defaultRewardedNetwork;
    @SerializedName("device_management") private int deviceManagement;
    /**
     * Read only through displayMode(), the one getter here named without a "get" or "is" prefix.
     */
    @SerializedName("display_mode") private int displayMode;
    /**
     * Kept apart from enable_download and enable_downloads: the three keys fill three fields, so a
     * reply can set disable_downloads and enable_download both to 1 and each getter reports its
     * own value.
     */
    @SerializedName("disable_downloads") private int disableDownloads;
    /**
     * A string, not a switch; getDownloadAccess and getDownloadAccessMode both return it.
     */
    @SerializedName("download_access_mode") private String downloadAccessMode;
    @SerializedName("downloader_url") private String downloaderUrl;
    @SerializedName("download_login_required") private int downloadLoginRequired;
    @SerializedName("download_path") private String downloadPath;
    @SerializedName("email_verification_enabled") private int emailVerificationEnabled;
    @SerializedName("enable_admob_banner") private int enableAdmobBanner;
    @SerializedName("enable_admob_interstitial") private int enableAdmobInterstitial;
    @SerializedName("enable_admob_reward") private int enableAdmobReward;
    /**
     * The only switch boxed as Integer: a missing "enable_anime" key leaves null rather than 0, so
     * unboxing getEnableAnime()'s result into an int throws NullPointerException, while comparing
     * it with equals just gives false.
     */
    @SerializedName("enable_anime") private Integer enableAnime;
    @SerializedName("enable_app_context_holder") private int enableAppContextHolder;
    @SerializedName("enable_applovin_banner") private int enableApplovinBanner;
    @SerializedName("enable_applovin_interstitial") private int enableApplovinInterstitial;
    @SerializedName("enable_applovin_reward") private int enableApplovinReward;
    @SerializedName("enable_comments") private int enableComments;
    /**
     * enable_download and enable_downloads on the next line differ by one letter and are separate
     * fields; getEnableDownload and getDownloadEnabled read the first, getEnableDownloads the
     * second.
     */
    @SerializedName("enable_download") private int enableDownload;
    @SerializedName("enable_downloads") private int enableDownloads;
    @SerializedName("enable_languages") private int enableLanguages;
    @SerializedName("enable_networks") private int enableNetworks;
    @SerializedName("enable_reviews") private int enableReviews;
    @SerializedName("external_link_url") private String externalLinkUrl;
    /**
     * external_player, external_player_enabled, external_player_mode, external_players_enabled and
     * external_stream_mode are five independent ints; only external_player has a second getter,
     * isCastEnabled.
     */
    @SerializedName("external_player") private int externalPlayer;
    @SerializedName("external_player_enabled") private int externalPlayerEnabled;
    @SerializedName("external_player_mode") private int externalPlayerMode;
    @SerializedName("external_players_enabled") private int externalPlayersEnabled;
    @SerializedName("external_stream_mode") private int externalStreamMode;
    /**
     * Four Facebook keys, each its own field; the interstitial has both an id key and a unit id
     * key.
     */
    @SerializedName("facebook_audience_id") private String facebookAudienceId;
    @SerializedName("facebook_interstitial_id") private String facebookInterstitialId;
    @SerializedName("facebook_interstitial_unit_id") private String facebookInterstitialUnitId;
    @SerializedName("facebook_placement_id") private String facebookPlacementId;
    /**
     * favorite_mode, favorite_online, online_favorites and remote_favorites fill four fields; only
     * remote_favorites is also read as getWatchlistMode.
     */
    @SerializedName("favorite_mode") private int favoriteMode;
    @SerializedName("favorite_online") private int favoriteOnline;
    @SerializedName("gdpr_content") private String gdprContent;
    @SerializedName("hosts_config") private String hostsConfig;
    @SerializedName("image_base_url") private String imageBaseUrl;
    @SerializedName("imdb_key") private String imdbKey;
    /**
     * Eight ironSource keys, some differing only by "iron_source" against "ironsource" or by
     * "rewarded" against "reward"; each is a field of its own, so only the exact key sent fills
     * it.
     */
    @SerializedName("iron_source_interstitial_id") private String ironSourceInterstitialId;
    @SerializedName("ironsource_interstitial_placement") private String ironsourceInterstitialPlacement;
    @SerializedName("iron_source_key") private String ironSourceKey;
    @SerializedName("iron_source_placement_id") private String ironSourcePlacementId;
    @SerializedName("iron_source_placement_name") private String ironSourcePlacementName;
    @SerializedName("iron_source_rewarded_id") private String ironSourceRewardedId;
    @SerializedName("ironsource_rewarded_placement_name") private String ironsourceRewardedPlacementName;
    @SerializedName("ironsource_reward_placement_name") private String ironsourceRewardPlacementName;
    @SerializedName("language") private String language;
    @SerializedName("latest_version") private String latestVersion;
    @SerializedName("layout_mode") private int layoutMode;
    @SerializedName("lists_enabled") private int listsEnabled;
    @SerializedName("lists_hidden") private int listsHidden;
    @SerializedName("loading_flag") private int loadingFlag;
    /**
     * Separate from login_required on the next line; each is filled only by its own key.
     */
    @SerializedName("login_mode") private int loginMode;
    /**
     * Read under three names: getLoginRequired, isLoginRequired and loginRequired().
     */
    @SerializedName("login_required") private int loginRequired;
    @SerializedName("max_native_enabled") private int maxNativeEnabled;
    @SerializedName("max_native_unit_id") private String maxNativeUnitId;
    @SerializedName("networks_layout") private String networksLayout;
    @SerializedName("notice_enabled") private int noticeEnabled;
    @SerializedName("notice_text") private String noticeText;
    @SerializedName("notifications_enabled") private int notificationsEnabled;
    @SerializedName("online_favorites") private int onlineFavorites;
    /**
     * Gson builds this list from the JSON array; a missing key leaves null, not an empty list, and
     * an empty array gives an empty list.
     */
    @SerializedName("plans") private List<Plan> plans;
    @SerializedName("plans_image") private String plansImage;
    /**
     * Seven player chooser and player mode ints follow, each from its own key; playerType is also
     * returned by getStreamDialogMode, and playerMode by playerMode().
     */
    @SerializedName("player_choice_mode") private int playerChoiceMode;
    @SerializedName("player_chooser_enabled") private int playerChooserEnabled;
    @SerializedName("player_chooser_flag") private int playerChooserFlag;
    @SerializedName("player_chooser_mode") private int playerChooserMode;
    @SerializedName("player_mode") private int playerMode;
    @SerializedName("player_picker_mode") private int playerPickerMode;
    @SerializedName("player_type") private int playerType;
    @SerializedName("profile_selection") private int profileSelection;
    @SerializedName("profiles_enabled") private int profilesEnabled;
    /**
     * Kept as one string; nothing here splits it into parts.
     */
    @SerializedName("proxy") private String proxy;
    @SerializedName("related_enabled") private int relatedEnabled;
    @SerializedName("remote_favorites") private int remoteFavorites;
    @SerializedName("resolver_key") private String resolverKey;
    @SerializedName("resume_mode") private int resumeMode;
    @SerializedName("resume_offline") private int resumeOffline;
    /**
     * rewarded_ad_network, rewarded_network and default_rewarded_network are three separate
     * strings.
     */
    @SerializedName("rewarded_ad_network") private String rewardedAdNetwork;
    @SerializedName("rewarded_network") private String rewardedNetwork;
    @SerializedName("separate_download_links") private int separateDownloadLinks;
    /**
     * Behind three getters, getServerDialogSelection, getDownloadFlag and getQualityMode, so all
     * three always return the same value.
     */
    @SerializedName("server_dialog_selection") private int serverDialogSelection;
    @SerializedName("show_player_chooser") private int showPlayerChooser;
    /**
     * An int returned as sent; nothing here gives it a unit.
     */
    @SerializedName("slider_delay") private int sliderDelay;
    @SerializedName("social_url") private String socialUrl;
    @SerializedName("state_enabled") private int stateEnabled;
    @SerializedName("streaming_ads_enabled") private int streamingAdsEnabled;
    @SerializedName("streaming_enabled") private int streamingEnabled;
    @SerializedName("streaming_source") private int streamingSource;
    @SerializedName("stream_lock") private int streamLock;
    /**
     * Read by both getStreamMode and embedEnabled().
     */
    @SerializedName("stream_mode") private int streamMode;
    @SerializedName("stream_player_picker") private int streamPlayerPicker;
    /**
     * Read only by getStreamType; stream_mode, streaming_source and stream_type are different
     * keys.
     */
    @SerializedName("stream_type") private int streamType;
    @SerializedName("sync_mode") private int syncMode;
    @SerializedName("trailer_source") private String trailerSource;
    /**
     * Eight Unity keys, with "rewarded" and "reward" variants as separate fields; each getter
     * returns only the field of its own key.
     */
    @SerializedName("unity_banner_placement_id") private String unityBannerPlacementId;
    @SerializedName("unity_game_id") private String unityGameId;
    @SerializedName("unity_interstitial_id") private String unityInterstitialId;
    @SerializedName("unity_interstitial_placement_id") private String unityInterstitialPlacementId;
    @SerializedName("unity_placement_id") private String unityPlacementId;
    @SerializedName("unity_rewarded_id") private String unityRewardedId;
    @SerializedName("unity_rewarded_placement_id") private String unityRewardedPlacementId;
    @SerializedName("unity_reward_placement_id") private String unityRewardPlacementId;
    @SerializedName("upcoming_enabled") private int upcomingEnabled;
    /**
     * Separate from the public token and api_token fields and from SessionUser's token.
     */
    @SerializedName("user_token") private String userToken;
    @SerializedName("verify_button_enabled") private int verifyButtonEnabled;
    @SerializedName("verify_dialog_disabled") private int verifyDialogDisabled;
    @SerializedName("video_before_ads_url") private String videoBeforeAdsUrl;
    /**
     * Four Vungle keys; vungle_rewarded_placement_id and vungle_reward_placement_id are two
     * separate fields.
     */
    @SerializedName("vungle_app_id") private String vungleAppId;
    @SerializedName("vungle_placement_id") private String vunglePlacementId;
    @SerializedName("vungle_rewarded_placement_id") private String vungleRewardedPlacementId;
    @SerializedName("vungle_reward_placement_id") private String vungleRewardPlacementId;
    /**
     * Behind three getters: getWatchAdsToPlay, subscriptionRequired and getAnimeMode.
     */
    @SerializedName("watch_ads_to_play") private int watchAdsToPlay;
    /**
     * Behind two getters: getWatchAdsToUnlock and isAutoSelectStream.
     */
    @SerializedName("watch_ads_to_unlock") private int watchAdsToUnlock;
    @SerializedName("website_url") private String websiteUrl;
    /**
     * The field behind five getters: getWebViewAdsEnabled, getWebViewFlag, isWebPlayerEnabled,
     * webViewEnabled and getEmbedMode.
     */
    @SerializedName("web_view_ads_enabled") private int webViewAdsEnabled;
    /**
     * A third web ad URL key beside ad_web_view_url and ad_webview_url, filled only by
     * "webview_ad_url".
     */
    @SerializedName("webview_ad_url") private String webviewAdUrl;
    /**
     * Five Wortise keys; wortise_rewarded_id, wortise_rewarded_unit_id and wortise_reward_unit_id
     * are three separate rewarded fields.
     */
    @SerializedName("wortise_app_id") private String wortiseAppId;
    @SerializedName("wortise_interstitial_id") private String wortiseInterstitialId;
    @SerializedName("wortise_rewarded_id") private String wortiseRewardedId;
    @SerializedName("wortise_rewarded_unit_id") private String wortiseRewardedUnitId;
    @SerializedName("wortise_reward_unit_id") private String wortiseRewardUnitId;

    /**
     * The only getter for a public field; it returns the same value as reading apiKey directly.
     */
    public final String getApiKey() { return apiKey; }
    public final int getActionsHidden() { return actionsHidden; }
    public final String getAdmobInterstitialId() { return admobInterstitialId; }
    public final String getAdmobInterstitialUnitId() { return admobInterstitialUnitId; }
    /**
     * Reads admobRewardedUnitId, the same field as getAdmobRewardedUnitId below, so the two always
     * return the same string.
     */
    public final String getAdmobRewardUnitId() { return admobRewardedUnitId; }
    public final int getAdmobNativeEnabled() { return admobNativeEnabled; }
    public final String getAdmobNativeUnitId() { return admobNativeUnitId; }
    public final String getAdmobRewardedUnitId() { return admobRewardedUnitId; }
    public final String getAdNetwork() { return adNetwork; }
    public final int getAdsBeforePlay() { return adsBeforePlay; }
    public final String getAdWebViewUrl() { return adWebViewUrl; }
    public final String getAdWebviewUrl() { return adWebviewUrl; }
    public final String getAppodealAppKey() { return appodealAppKey; }
    public final String getApplovinAdUnitId() { return applovinAdUnitId; }
    public final String getAppLovinRewardedId() { return appLovinRewardedId; }
    public final String getApplovinRewardedUnitId() { return applovinRewardedUnitId; }
    public final String getApplovinRewardUnitId() { return applovinRewardUnitId; }
    public final int getAutoScrollEnabled() { return autoScrollEnabled; }
    public final int getBackdropBlur() { return backdropBlur; }
    public final int getBackgroundBlur() { return backgroundBlur; }
    public final int getBannerEnabled() { return bannerEnabled; }
    public final String getBannerImage() { return bannerImage; }
    public final int getBlurEnabled() { return blurEnabled; }
    public final int getCardStyle() { return cardStyle; }
    public final String getCastApiKey() { return castApiKey; }
    public final String getCastProvider() { return castProvider; }
    public final String getCastSource() { return castSource; }
    public final String getContactUrl() { return contactUrl; }
    public final String getDefaultCastOption() { return defaultCastOption; }
    public final String getDefaultRewardedNetwork() { return defaultRewardedNetwork; }
    public final int getDeviceManagement() { return deviceManagement; }
    /** 1 is the TV layout. */
    public final int displayMode() { return displayMode; }
    public final int getDisableDownloads() { return disableDownloads; }
    /**
     * Same field as getDownloadAccessMode on the next line.
     */
    public final String getDownloadAccess() { return downloadAccessMode; }
    public final String getDownloadAccessMode() { return downloadAccessMode; }
    /** The same switch as getEnableDownload(): downloads are on. */
    public final int getDownloadEnabled() { return enableDownload; }
    public final String getDownloaderUrl() { return downloaderUrl; }
    public final int getDownloadLoginRequired() { return downloadLoginRequired; }
    public final String getDownloadPath() { return downloadPath; }
    public final int getEmailVerificationEnabled() { return emailVerificationEnabled; }
    public final int getEnableAdmobBanner() { return enableAdmobBanner; }
    public final int getEnableAdmobInterstitial() { return enableAdmobInterstitial; }
    public final int getEnableAdmobReward() { return enableAdmobReward; }
    /**
     * Returns the boxed value, which is null when the key was missing.
     */
    public final Integer getEnableAnime() { return enableAnime; }
    public final int getEnableAppContextHolder() { return enableAppContextHolder; }
    public final int getEnableApplovinBanner() { return enableApplovinBanner; }
    public final int getEnableApplovinInterstitial() { return enableApplovinInterstitial; }
    public final int getEnableApplovinReward() { return enableApplovinReward; }
    public final int getEnableComments() { return enableComments; }
    public final int getEnableDownload() { return enableDownload; }
    public final int getEnableDownloads() { return enableDownloads; }
    public final int getEnableLanguages() { return enableLanguages; }
    public final int getEnableNetworks() { return enableNetworks; }
    public final int getEnableReviews() { return enableReviews; }
    public final String getExternalLinkUrl() { return externalLinkUrl; }
    public final int getExternalPlayer() { return externalPlayer; }
    /** The same switch as getExternalPlayer(): the user picks the player of a chosen quality. */
    public final int isCastEnabled() { return externalPlayer; }
    public final int getExternalPlayerEnabled() { return externalPlayerEnabled; }
    public final int getExternalPlayerMode() { return externalPlayerMode; }
    public final int getExternalPlayersEnabled() { return externalPlayersEnabled; }
    public final int getExternalStreamMode() { return externalStreamMode; }
    public final String getFacebookAudienceId() { return facebookAudienceId; }
    public final String getFacebookInterstitialId() { return facebookInterstitialId; }
    public final String getFacebookInterstitialUnitId() { return facebookInterstitialUnitId; }
    public final String getFacebookPlacementId() { return facebookPlacementId; }
    public final int getFavoriteMode() { return favoriteMode; }
    public final int getFavoriteOnline() { return favoriteOnline; }
    public final String getGdprContent() { return gdprContent; }
    public final String getHostsConfig() { return hostsConfig; }
    public final String getImageBaseUrl() { return imageBaseUrl; }
    public final String getImdbKey() { return imdbKey; }
    public final String getIronSourceInterstitialId() { return ironSourceInterstitialId; }
    public final String getIronsourceInterstitialPlacement() { return ironsourceInterstitialPlacement; }
    public final String getIronSourceKey() { return ironSourceKey; }
    public final String getIronSourcePlacementId() { return ironSourcePlacementId; }
    public final String getIronSourcePlacementName() { return ironSourcePlacementName; }
    public final String getIronSourceRewardedId() { return ironSourceRewardedId; }
    public final String getIronsourceRewardedPlacementName() { return ironsourceRewardedPlacementName; }
    public final String getIronsourceRewardPlacementName() { return ironsourceRewardPlacementName; }
    public final String getLanguage() { return language; }
    public final String getLatestVersion() { return latestVersion; }
    public final int getLayoutMode() { return layoutMode; }
    public final int getListsEnabled() { return listsEnabled; }
    public final int getListsHidden() { return listsHidden; }
    public final int getLoadingFlag() { return loadingFlag; }
    public final int getLoginMode() { return loginMode; }
    public final int getLoginRequired() { return loginRequired; }
    /** The same switch as getLoginRequired() (the movie details' play check). */
    public final int isLoginRequired() { return loginRequired; }
    public final int getMaxNativeEnabled() { return maxNativeEnabled; }
    public final String getMaxNativeUnitId() { return maxNativeUnitId; }
    public final String getNetworksLayout() { return networksLayout; }
    public final int getNoticeEnabled() { return noticeEnabled; }
    public final String getNoticeText() { return noticeText; }
    public final int getNotificationsEnabled() { return notificationsEnabled; }
    public final int getOnlineFavorites() { return onlineFavorites; }
    /**
     * Returns the list itself, not a copy, so a caller's change shows in this object and in what
     * saveSettings writes if this object is saved.
     */
    public final List<Plan> getPlans() { return plans; }
    public final String getPlansImage() { return plansImage; }
    public final int getPlayerChoiceMode() { return playerChoiceMode; }
    public final int getPlayerChooserEnabled() { return playerChooserEnabled; }
    public final int getPlayerChooserFlag() { return playerChooserFlag; }
    public final int getPlayerChooserMode() { return playerChooserMode; }
    public final int getPlayerMode() { return playerMode; }
    public final int getPlayerPickerMode() { return playerPickerMode; }
    /**
     * Also returned by getStreamDialogMode.
     */
    public final int getPlayerType() { return playerType; }
    public final int getProfileSelection() { return profileSelection; }
    public final int getProfilesEnabled() { return profilesEnabled; }
    public final String getProxy() { return proxy; }
    public final int getRelatedEnabled() { return relatedEnabled; }
    /**
     * Also returned by getWatchlistMode.
     */
    public final int getRemoteFavorites() { return remoteFavorites; }
    /** The same switch as getRemoteFavorites(): the watchlist is kept on the server. */
    public final int getWatchlistMode() { return remoteFavorites; }
    public final String getResolverKey() { return resolverKey; }
    public final int getResumeMode() { return resumeMode; }
    public final int getResumeOffline() { return resumeOffline; }
    public final String getRewardedAdNetwork() { return rewardedAdNetwork; }
    public final String getRewardedNetwork() { return rewardedNetwork; }
    public final int getSeparateDownloadLinks() { return separateDownloadLinks; }
    public final int getServerDialogSelection() { return serverDialogSelection; }
    /** The same switch as getServerDialogSelection(): a dialog picks the link to play. */
    public final int getDownloadFlag() { return serverDialogSelection; }
    public final int getShowPlayerChooser() { return showPlayerChooser; }
    public final int getSliderDelay() { return sliderDelay; }
    public final String getSocialUrl() { return socialUrl; }
    public final int getStateEnabled() { return stateEnabled; }
    public final int getStreamingAdsEnabled() { return streamingAdsEnabled; }
    public final int getStreamingEnabled() { return streamingEnabled; }
    public final int getStreamingSource() { return streamingSource; }
    public final int getStreamLock() { return streamLock; }
    public final int getStreamMode() { return streamMode; }
    public final int getStreamPlayerPicker() { return streamPlayerPicker; }
    /** 1: a movie's picked download link offers the download options (MovieDetailsActivity.downloadLink). */
    public final int getStreamType() { return streamType; }
    public final int getSyncMode() { return syncMode; }
    public final String getTrailerSource() { return trailerSource; }
    public final String getUnityBannerPlacementId() { return unityBannerPlacementId; }
    public final String getUnityGameId() { return unityGameId; }
    public final String getUnityInterstitialId() { return unityInterstitialId; }
    public final String getUnityInterstitialPlacementId() { return unityInterstitialPlacementId; }
    public final String getUnityPlacementId() { return unityPlacementId; }
    public final String getUnityRewardedId() { return unityRewardedId; }
    public final String getUnityRewardedPlacementId() { return unityRewardedPlacementId; }
    public final String getUnityRewardPlacementId() { return unityRewardPlacementId; }
    public final int getUpcomingEnabled() { return upcomingEnabled; }
    public final String getUserToken() { return userToken; }
    public final int getVerifyButtonEnabled() { return verifyButtonEnabled; }
    public final int getVerifyDialogDisabled() { return verifyDialogDisabled; }
    public final String getVideoBeforeAdsUrl() { return videoBeforeAdsUrl; }
    public final String getVungleAppId() { return vungleAppId; }
    public final String getVunglePlacementId() { return vunglePlacementId; }
    public final String getVungleRewardedPlacementId() { return vungleRewardedPlacementId; }
    public final String getVungleRewardPlacementId() { return vungleRewardPlacementId; }
    public final int getWatchAdsToPlay() { return watchAdsToPlay; }
    public final int getWatchAdsToUnlock() { return watchAdsToUnlock; }
    /** The same switch as getWatchAdsToUnlock(): an unpaid user watches an ad before a free title plays. */
    public final int isAutoSelectStream() { return watchAdsToUnlock; }
    public final String getWebsiteUrl() { return websiteUrl; }
    public final int getWebViewAdsEnabled() { return webViewAdsEnabled; }
    /** The same switch as getWebViewAdsEnabled(): the web page shown before playing. */
    public final int getWebViewFlag() { return webViewAdsEnabled; }
    /** The same switch as getWebViewAdsEnabled(): a web page shows for a while before the title plays. */
    public final int isWebPlayerEnabled() { return webViewAdsEnabled; }
    public final String getWebviewAdUrl() { return webviewAdUrl; }
    public final String getWortiseAppId() { return wortiseAppId; }
    public final String getWortiseInterstitialId() { return wortiseInterstitialId; }
    public final String getWortiseRewardedId() { return wortiseRewardedId; }
    public final String getWortiseRewardedUnitId() { return wortiseRewardedUnitId; }
    public final String getWortiseRewardUnitId() { return wortiseRewardUnitId; }

    /** Sign-up asks for a verified phone number first (streaming ActionClickListener). */
    @SerializedName("phone_required") private int phoneRequired;
    /** Sign-up asks for a payment first (streaming ActionClickListener). */
    @SerializedName("payment_required") private int paymentRequired;
    /**
     * phone_required and payment_required are declared after the getters, but Gson maps them by
     * key like any other field, so their place in the class does not change parsing.
     */
    public final int getPhoneRequired() { return phoneRequired; }
    /**
     * Returns 0 when the stored JSON has no "payment_required", as with a settings object saved
     * from a reply without that key.
     */
    public final int getPaymentRequired() { return paymentRequired; }
    /** The same switch as getEmailVerificationEnabled(): the account's email must be verified. */
    public final int getEmailRequired() { return emailVerificationEnabled; }

    /** The app's id that the server asks for with a title's comments (CommentSendSubscriber's reload). */
    @SerializedName("app_uuid") public String appUuid;

    // Member used by a latest episode's server choice (app.ui.actions2.ServerPickListener).

    /** Whether a chosen stream offers the players to choose from (1), as the player type says. */
    public final int getStreamDialogMode() { return playerType; }

    // Short forms read by the latest episodes' play button (PlayButtonClickListener) and the
    // featured serie's stream (PlayMediaObserver), each the same switch as the getter named.

    /** getPlayerMode(): 1 sends titles to an outside player. */
    public final int playerMode() { return playerMode; }
    /** getLoginRequired(). */
    public final int loginRequired() { return loginRequired; }
    /** getWebViewAdsEnabled(): the web ad page shows before playing. */
    public final int webViewEnabled() { return webViewAdsEnabled; }
    /** getWatchAdsToPlay(): an unpaid user subscribes or watches an ad before a free title plays. */
    public final int subscriptionRequired() { return watchAdsToPlay; }
    /** getStreamMode(): titles play from the embed page. */
    public final int embedEnabled() { return streamMode; }

    // Names read by the featured anime's play path (MediaObserver), each the same switch as the getter named.

    /** getWebViewAdsEnabled(): the web ad page shows before playing. */
    public final int getEmbedMode() { return webViewAdsEnabled; }
    /** getWatchAdsToPlay(): an unpaid user subscribes or watches an ad before a free title plays. */
    public final int getAnimeMode() { return watchAdsToPlay; }

    // Member used by app.ui.actions2.StreamResolveObserver (a latest episode's links).

    /** The same switch as getServerDialogSelection(): 1 lists the episode's links to pick from. */
    public final int getQualityMode() { return serverDialogSelection; }
}
