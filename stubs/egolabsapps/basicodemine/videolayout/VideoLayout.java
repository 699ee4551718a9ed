// Stand-in for egolabsapps.basicodemine.videolayout.VideoLayout (VideoLayout, a video renderer:
// plain stand-in): keeps the video named by the app:path_or_url attribute and whether it would be
// playing; it shows and plays nothing.
package egolabsapps.basicodemine.videolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VideoLayout extends FrameLayout {
    private final String pathOrUrl;
    private boolean playing;

    public VideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pathOrUrl = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "path_or_url");
        playing = pathOrUrl != null;
    }

    public void onPauseVideoLayout() {
        playing = false;
    }

    public void onResumeVideoLayout() {
        playing = pathOrUrl != null;
    }

    public void onDestroyVideoLayout() {
        playing = false;
    }
}
