package g9;
/** = com.google.android.play.core.review.ReviewInfo */
public abstract class b_2 {}
