// Stand-in for Google Mobile Ads: VideoController, handed to app.video.VideoFeature.
package app.video;

public class VideoController {
}
