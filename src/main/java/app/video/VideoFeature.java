/*
 * Base for video features: subclasses apply themselves to a VideoController and process a context,
 * and features lists the key declared here.
 */
package app.video;

import feature.FeatureKey;

public abstract class VideoFeature
{
	public static final FeatureKey additionalVideoFeature = new FeatureKey("additional_video_csi");

	public static final FeatureKey[] features = new FeatureKey[] {
		additionalVideoFeature
	};

	public abstract void apply(VideoController controller);
	public abstract void process(Object context);
}
