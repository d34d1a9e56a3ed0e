/*
 * Holds one importable media entry: its source Uri, timestamp, width and height, a selection flag,
 * and a location. The location is kept in Compose snapshot state, so composables that read it
 * recompose when it is replaced.
 */
package app.imports;

import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ImportedItem {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   /**
    * Constant 8, assigned in the static block below.
    */
   public static final int MAX_SELECTION;
   private String title;
   private int count;
   private Uri uri;
   private long timestamp;
   /**
    * Created holding null before the constructor body runs; the constructor then stores the passed
    * location, which may itself be null.
    */
   private MutableState<LatLng> location = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
   private int width;
   /**
    * A plain field rather than snapshot state, so setSelected alone does not trigger
    * recomposition, unlike writes to location.
    */
   private boolean selected;
   private int height;

   static {
      MAX_SELECTION = 8;
   }

   public ImportedItem(String title, int count, Uri uri, long timestamp, LatLng location, int width, int height) {
      this.title = title;
      this.count = count;
      this.uri = uri;
      this.timestamp = timestamp;
      this.location.setValue(location);
      this.width = width;
      this.height = height;
   }

   public final long getTimestamp() {
      return this.timestamp;
   }

   public final int getWidth() {
      return this.width;
   }

   /**
    * Returns the state holder itself, so callers can both read and replace the location.
    */
   public final MutableState<LatLng> getLocation() {
      return this.location;
   }

   public final boolean isSelected() {
      return this.selected;
   }

   public final Uri getUri() {
      return this.uri;
   }

   public final int getHeight() {
      return this.height;
   }

   public final void setSelected(boolean selected) {
      this.selected = selected;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
