/*
 * Handles a quality choice for a Media item; the clicked position i selects a link from the list.
 * If the cast session given at construction is connected, the link is cast through castMedia.
 * Otherwise picker mode 1 opens a bottom-sheet player chooser, and any other mode plays the item
 * in-app through playMedia. Unlike StreamChoiceDialogListener, which looks the session up on each
 * click, this class captures it when built.
 */
package app.playback2;

import history.HistoryAdapter;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.DialogWindowSetup;
import com.applovin.impl.DialogWindowParamsCopier;
import com.google.android.gms.cast.framework.CastSession;
import com.cyvovex.R;
import com.cyvovex.data.local.entity.History;
import com.cyvovex.data.local.entity.Media;

import java.util.ArrayList;

import history.HistoryAdapter.StreamingFragmentPicker.PlayerCastHandler;
import history.HistoryAdapter.StreamingFragmentPicker;
import quality.QualityOption;

public final class StreamPickerClickListener implements DialogInterface.OnClickListener{
    public final StreamSourceCallback itemHolder;
    public final CastSession castSession;
    public final ArrayList links;
    public final Media item;
    public final int position;
    public final History play;

    /**
     * castSession may be null and is only checked on click, so a session that disconnected after
     * construction sends the choice to local playback.
     */
    public StreamPickerClickListener(StreamSourceCallback itemHolder, CastSession castSession, ArrayList links, Media item, int position, History play){
        this.itemHolder=itemHolder;
        this.castSession =castSession;
        this.links =links;
        this.item =item;
        this.position =position;
        this.play =play;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface,int i){
        PlayerCastHandler resultObserver=this.itemHolder.resultObserver;
        StreamingFragmentPicker streamingFragmentPicker=resultObserver.viewHolder;
        CastSession castSession= this.castSession;
        if (castSession != null && castSession.isConnected()){
            StreamingFragmentPicker.castMedia(streamingFragmentPicker,castSession,((QualityOption)this.links.get(i)).url,this.item);
        } else{
            // The picker mode is read from the adapter's settings field, which the other stream
            // choice listener reads from settingsManager instead.
            int playerMode=streamingFragmentPicker.adapter.settings.getSettings().getPlayerPickerMode();
            int itemPosition=this.position;
            History play=this.play;
            StreamingFragmentPicker picker=resultObserver.viewHolder;
            ArrayList qualityList=this.links;
            Media item=this.item;
            if (playerMode==1){
                // Bottom sheet that lets the user pick the player
                Dialog dialog=new Dialog(picker.adapter.context);
                WindowManager.LayoutParams layoutParams=androidx.fragment.app.DialogWindowHelper.c(DialogWindowSetup.a(dialog,1,R.layout.dialog_bottom_stream,false),0);
                DialogWindowParamsCopier.g(dialog,layoutParams);
                // Gravity 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT, so the sheet spans the
                // full window anchored at the bottom.
                layoutParams.gravity=80;
                layoutParams.width=-1;
                layoutParams.height=-1;
                LinearLayout vlcLayout=(LinearLayout)dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayerLayout=(LinearLayout)dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayerLayout=(LinearLayout)dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCastLayout=(LinearLayout)dialog.findViewById(R.id.webCast);
                StreamSourceCallback itemHolder=this.itemHolder;
                // Each row listener gets the chosen index i and the dialog. The easyplex row alone
                // also receives the History entry, reading position, play and links from the
                // fields, which hold the same values as the locals.
                vlcLayout.setOnClickListener(new MediaDownloadClickListener(itemHolder,qualityList,i,item,itemPosition,dialog));
                Media media=item;
                mxPlayerLayout.setOnClickListener(new MediaPlayClickListener(itemHolder,qualityList,i,media,itemPosition,dialog));
                webCastLayout.setOnClickListener(new QualityPickListener(itemHolder,qualityList,i,media,dialog,0));
                easyplexPlayerLayout.setOnClickListener(new StreamClickListener(itemHolder,item,position,play,links,i,dialog));
                dialog.show();
                // Window params are applied after show; the show and setAttributes pair repeats
                // once the close button's listener is set.
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new com.cyvovex.ui.streaming.DismissClickListener(dialog,2));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
            } else {
                // playMedia gets the stored item position and History with the chosen URL, so
                // picking the second row (i = 1) plays the URL of links.get(1).
                StreamingFragmentPicker.playMedia(picker,item,itemPosition,play,((QualityOption)qualityList.get(i)).url);
            }
        }
    }
}
