package app.interceptors;

import app.responses.ApiResponse;
import cast.CastMemberData;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.data.model.auth.UserAuthInfo;
import com.cyvovex.data.model.episode.LatestEpisodes;
import com.cyvovex.data.model.genres.Genre;
import com.cyvovex.data.model.genres.GenresByID;
import com.cyvovex.data.model.report.Report;
import com.cyvovex.data.model.suggestions.Suggest;
import com.cyvovex.data.model.upcoming.Upcoming;
import comments.Comment;
import config.RemoteConfig;
import io.reactivex.rxjava3.core.Observable;
import java.util.List;
import java.util.Map;
import license.LicenseResponse;
import model.ApiStatus;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import profiles.ProfileData;
import responses.CommentListResponse;
import responses.ListPage;
import responses.MediaPage;
import results.BaseResultBody;
import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import reviews.ReviewResult;
import settings.Settings;
import usersettings.UserSettings;

/**
 * The app server's REST interface (Retrofit). Every request is relative to the base URL.
 */
public interface CommentRepository {

    // App settings, plans, remote config and the purchase-code check
    @GET("api/settings")
    Observable<Settings> fetchSettings(@Query("key") String apiKey);

    @GET("api/plans")
    Observable<Settings> getPlans();

    @GET("api/config")
    Observable<RemoteConfig> fetch(@QueryMap Map<String, String> params);

    @GET("api/license/verify")
    Observable<LicenseResponse> verify(@Query("code") String purchaseCode);

    // Media details and lists
    @GET("api/media/{type}/{id}")
    Observable<Media> getMedia(@Path("id") String mediaId, @Path("type") String type);

    @GET("api/media/movie/{id}")
    Observable<Media> getMovieDetail(@Path("id") String id, @Query("key") String apiKey);

    @GET("api/media/any/{id}")
    Observable<Media> getMediaById(@Path("id") String mediaId, @Query("key") String apiKey);

    @GET("api/media/streaming/{id}")
    Observable<Media> getStreaming(@Path("id") String id, @Query("user_id") String userId);

    @GET("api/media/serie/{id}/seasons")
    Observable<CommentListResponse> getSeasons(@Path("id") int id, @Query("user_id") String userId);

    /** The episodes of one anime season (the anime screen's episode list, AnimeDataSourceFactory). */
    @GET("api/media/anime/season/{id}")
    Observable<ListPage<episodes.Episode>> getAnimeEpisodes(@Path("id") String seasonId);

    @GET("api/media/episode/{id}")
    Observable<Media> getEpisodeDetails(@Path("id") String id);

    @GET("api/media/any/{id}/related")
    Observable<MediaPage> getRelated(@Path("id") int mediaId, @Query("key") String apiKey);

    @GET("api/media/any/{id}/streams")
    Observable<CommentListResponse> getStreamLinks(@Path("id") String id, @Query("token") String userToken);

    @GET("api/upcoming/{id}")
    Observable<Upcoming> getUpcomingDetail(@Path("id") int id, @Query("key") String apiKey);

    @GET("api/lists/{name}")
    Observable<MediaPage> getMediaList(@Path("name") String name, @Query("page") int page, @Query("filter") String filter);

    // The home screen's rows whose items are not titles: the newest episodes of the series
    // ("serie") or the animes ("anime"), and the upcoming titles as their cards read them
    @GET("api/lists/latestepisodes")
    Observable<ListPage<LatestEpisodes>> getLatestEpisodes(@Query("filter") String type);

    @GET("api/lists/upcoming")
    Observable<ListPage<Upcoming>> getUpcomingList();

    // The upcoming titles list (the drawer's Upcoming entry), under "upcoming"
    @GET("api/upcoming")
    Observable<CommentListResponse> getUpcoming();

    @GET("api/streaming")
    Observable<MediaPage> getStream();

    @GET("api/streaming/latest")
    Observable<MediaPage> requestStream();

    @GET("api/search")
    Observable<CommentListResponse> search(@Query("q") String searchKey);

    // Genres, networks and languages
    @GET("api/genres")
    Observable<GenresByID> getGenres(@Query("user_id") String userId);

    @GET("api/networks")
    Observable<GenresByID> getNetworks();

    @GET("api/languages")
    Observable<List<Genre>> getLanguages(@Query("token") String accessToken);

    // Cast and credits
    // The cast members of the catalogue (the home screen's casters row)
    @GET("api/casters")
    Observable<CastMemberData> getCasters();

    // A cast member's details (their links and a title of theirs; the cast member's screen)
    @GET("api/casters/{name}")
    Observable<CastMemberData> getCaster(@Path("name") String name);

    @GET("api/credits/imdb/{id}")
    Observable<CastMemberData> getImdbCast(@Path("id") int imdbId, @Query("key") String imdbKey);

    @GET("api/credits/movie/{id}")
    Observable<CastMemberData> getMovieCredits(@Path("id") int tmdbId, @Query("language") String language);

    @GET("api/credits/anime/{id}")
    Observable<CastMemberData> getCastCredits(@Path("id") int externalId, @Query("key") String castApiKey);

    // Comments, reports, reviews and ratings
    @GET("api/comments/movie/{id}")
    Observable<CommentListResponse> getMovieComments(@Path("id") int movieId, @Query("token") String token);

    @GET("api/comments/media/{id}")
    Observable<CommentListResponse> getComments(@Path("id") int mediaId, @Query("token") String token);

    @GET("api/comments/streaming/{id}")
    Observable<CommentListResponse> fetchComments(@Path("id") int id, @Query("token") String accessToken);

    @GET("api/comments/episode/{id}")
    Observable<CommentListResponse> getEpisodeComments(@Path("id") int episodeId, @Query("token") String token);

    @FormUrlEncoded
    @POST("api/comments/movie")
    Observable<Comment> postComment(@Field("comment") String text, @Field("media_id") String mediaId);

    @FormUrlEncoded
    @POST("api/comments/episode")
    Observable<Comment> postMediaComment(@Field("comment") String text, @Field("media_id") String index);

    @FormUrlEncoded
    @POST("api/comments/anime")
    Observable<Comment> addComment(@Field("comment") String text, @Field("media_id") String mediaId);

    @FormUrlEncoded
    @POST("api/comments/report")
    Observable<Report> reportComment(@Field("user_id") String userId, @Field("comment") String reportText, @Field("message") String message);

    @FormUrlEncoded
    @POST("api/reports")
    Observable<Report> sendReport(@Field("user") String user, @Field("title") String title, @Field("message") String message);

    @GET("api/reviews/{id}")
    Observable<CommentListResponse> getReviews(@Path("id") int mediaId, @Query("key") String apiKey);

    @FormUrlEncoded
    @POST("api/ratings")
    Observable<ApiResponse> addRating(@Field("media_id") String mediaId, @Field("rating") double rating, @Field("type") String type);

    @FormUrlEncoded
    @POST("api/reviews")
    Observable<ReviewResult> submitReview(@Field("media_id") String mediaId, @Field("rating") double rating, @Field("type") String type);

    @FormUrlEncoded
    @POST("api/suggestions")
    Observable<Suggest> sendSuggestion(@Field("title") String title, @Field("message") String message);

    // Favourites and watchlist of the signed-in user, per media type
    @GET("api/favorites/movie/{id}")
    Observable<ApiStatus> isMovieFavoriteOnline(@Path("id") String mediaId);

    @GET("api/favorites/serie/{id}")
    Observable<ApiStatus> getFavoriteStatus(@Path("id") String mediaId);

    @GET("api/favorites/streaming/{id}")
    Observable<ApiStatus> checkFavorite(@Path("id") String mediaId);

    @GET("api/favorites/anime/{id}")
    Observable<ApiStatus> isMediaFavorite(@Path("id") String mediaId);

    @POST("api/favorites/movie/{id}")
    Observable<ApiStatus> addToFavorite(@Path("id") String mediaId);

    @DELETE("api/favorites/movie/{id}")
    Observable<ApiStatus> removeFromFavorite(@Path("id") String mediaId);

    @POST("api/favorites/serie/{id}")
    Observable<ApiStatus> addFavoriteSerie(@Path("id") String mediaId);

    @DELETE("api/favorites/serie/{id}")
    Observable<ApiStatus> deleteFavoriteSerie(@Path("id") String mediaId);

    @POST("api/favorites/streaming/{id}")
    Observable<ApiStatus> addFavorite(@Path("id") String mediaId);

    @DELETE("api/favorites/streaming/{id}")
    Observable<ApiStatus> removeFavorite(@Path("id") String mediaId);

    @POST("api/favorites/anime/{id}")
    Observable<ApiStatus> addToWatchlist(@Path("id") String streamingId);

    @DELETE("api/favorites/anime/{id}")
    Observable<ApiStatus> removeFromWatchlist(@Path("id") String streamingId);

    // Watch history of the signed-in user
    @DELETE("api/history/{id}")
    Observable<Media> deleteHistory(@Path("id") String itemId, @Query("key") String apiKey);

    @DELETE("api/history/{id}")
    Observable<ApiResponse> removeWatchHistory(@Path("id") String itemId);

    // Account: sign-in, the signed-in user, profiles, devices, subscriptions
    @FormUrlEncoded
    @POST("api/login")
    Observable<UserAuthInfo> login(@Field("email") String email, @Field("password") String password);

    // The sign-up screen's new account (RegisterActivity); the answer is the account, not yet signed in
    @FormUrlEncoded
    @POST("api/register")
    Observable<UserAuthInfo> register(@Field("name") String name, @Field("email") String email, @Field("password") String password);

    @GET("api/user")
    Observable<UserAuthInfo> getUserProfile();

    @GET("api/user")
    Observable<UserAuthInfo> getUserAuthInfo();

    @GET("api/user/profiles")
    Observable<UserAuthInfo> getUserProfiles();

    @GET("api/user/devices")
    Observable<UserAuthInfo> fetchDevices();

    @Multipart
    @POST("api/user/profiles/update")
    Observable<UserAuthInfo> updateProfile(@Part MultipartBody.Part image, @Part("name") RequestBody name, @Part("profile_id") RequestBody profileId);

    // The profile picker's add button (ProfileAddObserver takes the answer)
    @FormUrlEncoded
    @POST("api/user/profiles/add")
    Observable<UserAuthInfo> addProfile(@Field("name") String name);

    // Signs a device out of the account; the answer lists the devices left
    @DELETE("api/user/devices/{id}")
    Observable<UserAuthInfo> removeDevice(@Path("id") int id);

    // The profile editor's save: name, email, a new password (empty keeps it) and the picked avatar (null keeps it)
    @Multipart
    @POST("api/user/update")
    Observable<UserAuthInfo> updateUser(@Part MultipartBody.Part avatar, @Part("name") RequestBody name, @Part("email") RequestBody email, @Part("password") RequestBody password);

    @FormUrlEncoded
    @POST("api/user/verified")
    Observable<UserAuthInfo> updateVerified(@Field("user_id") String userId);

    @POST("api/user/verification/resend")
    Observable<UserAuthInfo> fetchStatus();

    @DELETE("api/user")
    Observable<BaseResultBody> deleteAccount();

    @FormUrlEncoded
    @POST("api/password/reset")
    Call<ApiStatus> changePassword(@Field("email") String email, @Field("password") String password, @Field("password_confirmation") String confirm, @Field("code") String code);

    @FormUrlEncoded
    @POST("api/coupons/apply")
    Observable<ApiStatus> applyCoupon(@Field("code") String code, @Field("user_id") String userId);

    @GET("api/subscriptions/paypal")
    Observable<UserAuthInfo> checkPaypalSubscription();

    @GET("api/subscriptions/stripe")
    Observable<UserAuthInfo> checkStripeSubscription();

    // The same checks read as a status, "expired" when no payment is on record (the home screen's
    // check of a premium user, LoginViewModel).
    @GET("api/subscriptions/paypal")
    Observable<ApiStatus> paypalSubscriptionStatus();

    @GET("api/subscriptions/stripe")
    Observable<ApiStatus> stripeSubscriptionStatus();

    // Per-user settings, account and preferences
    @GET("api/accounts/{id}")
    Observable<CommentListResponse> getAccount(@Path("id") String userId);

    @GET("api/accounts/{id}/settings")
    Observable<UserSettings> getUserSettings(@Path("id") String userId);

    @GET("api/user/preferences")
    Observable<ProfileData> getPreferences();

    @FormUrlEncoded
    @POST("api/user/preferences")
    Observable<ApiStatus> updatePreferences(@Field("onesignal_id") String onesignalId);

    // One kind of a user's favourites ("movies", "series", "animes", "streaming"), a page at a time
    // (MediaDataSourceFactory)
    @GET("api/favorites/{kind}")
    Observable<MediaPage> getFavorites(@Path("kind") String kind, @Query("user_id") String userId, @Query("page") int page);

    // Records a paid plan as the signed-in user's subscription (LoginViewModel.setSubscription).
    @FormUrlEncoded
    @POST("api/subscriptions/paypal")
    Call<ApiStatus> setSubscription(@Field("plan_id") String planId, @Field("status") String status, @Field("plan_name") String name, @Field("plan_price") String price);

    // Records a plan paid by card (LoginViewModel.setStripeSubscription).
    @FormUrlEncoded
    @POST("api/subscriptions/stripe")
    Call<ApiStatus> setStripeSubscription(@Field("plan_id") String planId, @Field("status") String status, @Field("plan_name") String name, @Field("plan_price") String price);

    // The watched episode with its videos, as the series screen's play button reads it (PlaybackSourceObserver).
    @GET("api/media/episode/{id}/links")
    Observable<CommentListResponse> getEpisodeLinks(@Path("id") String episodeId);
}
