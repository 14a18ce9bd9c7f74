/*
 * Gives typed access to the views of the fragment_location layout: a MapView, an EditText, three
 * RecyclerViews, several ImageViews and TextViews, and plain Views. The inflate overloads build
 * the view tree and pass its root to bind. bind finds each child by ID in a fixed order and passes
 * all sixteen to the constructor together with the root. A layout that lacks any of them makes
 * bind throw instead of returning a partial binding, so every field is non-null once an instance
 * exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.basic.dimoclub.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLocationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts it to ConstraintLayout, so a root
   * of another type fails there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView carFriend;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView fixedMarker;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  /**
   * Only the reference is held here; this class makes no calls on the map view.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView myLocation;

  @NonNull
  public final ImageView searchDelete;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final RecyclerView searchRecyclerView;

  /**
   * Typed as a plain View, like line and line2, so bind performs no cast for it.
   */
  @NonNull
  public final View touch;

  @NonNull
  public final RecyclerView userRecyclerView;

  /**
   * Stores the references without checking them; bind is the path that ensures each one was found.
   */
  public FragmentLocationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowDown,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView carFriend,
      @NonNull TextView distance, @NonNull ImageView fixedMarker,
      @NonNull RecyclerView historyRecyclerView, @NonNull TextView historyTitle,
      @NonNull View line, @NonNull View line2, @NonNull MapView mapView,
      @NonNull ImageView myLocation, @NonNull ImageView searchDelete,
      @NonNull EditText searchEditText, @NonNull RecyclerView searchRecyclerView,
      @NonNull View touch, @NonNull RecyclerView userRecyclerView) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.bottomLayout = bottomLayout;
    this.carFriend = carFriend;
    this.distance = distance;
    this.fixedMarker = fixedMarker;
    this.historyRecyclerView = historyRecyclerView;
    this.historyTitle = historyTitle;
    this.line = line;
    this.line2 = line2;
    this.mapView = mapView;
    this.myLocation = myLocation;
    this.searchDelete = searchDelete;
    this.searchEditText = searchEditText;
    this.searchRecyclerView = searchRecyclerView;
    this.touch = touch;
    this.userRecyclerView = userRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params on the XML root are not applied and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching keeps the inflated root as the return value; a given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_location, parent, false);
    // A true flag needs a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // Each lookup sets id before searching, so a break leaves the failed ID in id for the message
    // after the block.
    missingId: {
      id = R.id.arrow_down;
      ImageView arrowDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.car_friend;
      TextView carFriend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (carFriend == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.fixed_marker;
      ImageView fixedMarker = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fixedMarker == null) {
        break missingId;
      }

      id = R.id.history_recycler_view;
      RecyclerView historyRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.id.history_title;
      TextView historyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.map_view;
      // A view of another class under map_view makes this cast throw ClassCastException rather
      // than the missing-view error.
      MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.my_location;
      ImageView myLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.search_delete;
      ImageView searchDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchDelete == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.search_recycler_view;
      RecyclerView searchRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      id = R.id.touch;
      View touch = ViewBindings.findChildViewById(rootView, id);
      if (touch == null) {
        break missingId;
      }

      id = R.id.user_recycler_view;
      RecyclerView userRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (userRecyclerView == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root is cast once more to fill the
      // rootView field.
      return new FragmentLocationBinding((ConstraintLayout) rootView, arrowDown, bottomLayout,
          carFriend, distance, fixedMarker, historyRecyclerView, historyTitle, line, line2, mapView,
          myLocation, searchDelete, searchEditText, searchRecyclerView, touch, userRecyclerView);
    }
    // Example: if only user_recycler_view is missing, every earlier lookup passes, id holds
    // R.id.user_recycler_view and the message ends with its full name in
    // package:id/user_recycler_view form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
