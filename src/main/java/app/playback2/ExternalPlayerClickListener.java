/*
 * Click listener with two behaviours, chosen by the mode constructor argument, whose generic
 * Object fields are read differently per mode. Mode 0 plays the first quality option of a history
 * entry through the picker's playHistoryEpisode and dismisses the dialog. Any other mode hands a
 * downloaded item's URL to an external cast app with a VIEW intent carrying title, poster and a
 * User-Agent header bundle. When no activity handles that intent, it falls back to the app's store
 * page.
 */
package app.playback2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.applovin.impl.ExternalPlayerIntentHelper;
import com.cyvovex.data.local.entity.Download;
import com.cyvovex.data.local.entity.History;
import com.cyvovex.data.local.entity.Media;

import java.util.ArrayList;

import app.contextmenu.AppCallbackHelper;
import app.externalplayer.DownloadHolder;
import history.HistoryAdapter.StreamingFragmentPicker;
import quality.QualityOption;
import responses.CommentListResponse;

public final class ExternalPlayerClickListener implements View.OnClickListener{
    public final int mode;
    public final Object holder;
    public final Object source;
    public final Media media;
    public final Object context;
    public final Dialog dialog;

    /**
     * What each Object holds depends on mode. For 0, holder is a QualitySelectCallback, source a
     * CommentListResponse, media a History and context the quality list. Otherwise holder is a
     * DownloadHolder, source the URL string, media a Download and context an Android Context. A
     * mismatched set fails with ClassCastException in onClick.
     */
    public ExternalPlayerClickListener(Object holder,Object source,Media media,Object context,Dialog dialog,int mode){
        this.mode=mode;
        this.holder=holder;
        this.source=source;
        this.media=media;
        this.context=context;
        this.dialog=dialog;
    }

    @Override
    public final void onClick(View view){
        switch(this.mode){
            case 0:
                QualitySelectCallback dialogTask=(QualitySelectCallback)this.holder;
                StreamingFragmentPicker streamingFragmentPicker=dialogTask.owner.holder;
                ArrayList qualityList=(ArrayList)this.context;
                History keep=(History)this.media;
                // The first quality option's URL is always used, whatever option the dialog
                // showed.
                StreamingFragmentPicker.playHistoryEpisode(streamingFragmentPicker,(CommentListResponse)this.source,keep,0,((QualityOption)qualityList.get(0)).url);
                this.dialog.dismiss();
                return;
            default:
                DownloadHolder downloadHolder=(DownloadHolder)this.holder;
                String url=(String)this.source;
                Download download=(Download)this.media;
                Context context=(Context)this.context;
                Intent intent=new Intent("android.intent.action.VIEW");
                ExternalPlayerIntentHelper.d(url,intent,"video/*","com.instantbits.cast.webvideo");
                intent.putExtra("title",download.getTitle());
                intent.putExtra("poster",download.getPoster());
                Bundle bundle=new Bundle();
                // The User-Agent comes from the adapter, so the external player requests the
                // stream with the same agent string as this app.
                String userAgent=downloadHolder.viewHolder.adapter.userAgent;
                AppCallbackHelper.putSessionValue(userAgent,bundle,"User-Agent");
                // The same bundle is attached under the platform HTTP headers extra and under a
                // plain "headers" key, so receivers that read either key get the User-Agent.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS",bundle);
                intent.putExtra("headers",bundle);
                intent.putExtra("secure_uri",true);
                try{
                    context.startActivity(intent);
                } catch (ActivityNotFoundException activityNotFoundException){
                    // Web Video Cast is not installed: open its store page
                    Intent marketIntent=new Intent("android.intent.action.VIEW");
                    String marketUri="market://details?id=com.instantbits.cast.webvideo";
                    AppCallbackHelper.launchUriIntent(marketUri,marketIntent,context,marketIntent);
                }
                // The dialog is dismissed whether the player or the store page was opened.
                this.dialog.dismiss();
        }
    }
}
