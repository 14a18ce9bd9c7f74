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

import f.p0_2;
import f.r0_2;
import m7.b_2;
import m7.c_2;

/**
 * Holds the views of the fragment_location layout, each found once by ID in bind. Every field is
 * non-null after construction.
 */
public final class FragmentLocationBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final ImageView arrowDown;

  @p0_2
  public final ConstraintLayout bottomLayout;

  @p0_2
  public final TextView carFriend;

  @p0_2
  public final TextView distance;

  @p0_2
  public final ImageView fixedMarker;

  @p0_2
  public final RecyclerView historyRecyclerView;

  @p0_2
  public final TextView historyTitle;

  @p0_2
  public final View line;

  @p0_2
  public final View line2;

  @p0_2
  public final MapView mapView;

  @p0_2
  public final ImageView myLocation;

  @p0_2
  public final ImageView searchDelete;

  @p0_2
  public final EditText searchEditText;

  @p0_2
  public final RecyclerView searchRecyclerView;

  @p0_2
  public final View touch;

  @p0_2
  public final RecyclerView userRecyclerView;

  public FragmentLocationBinding(@p0_2 ConstraintLayout rootView, @p0_2 ImageView arrowDown,
      @p0_2 ConstraintLayout bottomLayout, @p0_2 TextView carFriend,
      @p0_2 TextView distance, @p0_2 ImageView fixedMarker,
      @p0_2 RecyclerView historyRecyclerView, @p0_2 TextView historyTitle,
      @p0_2 View line, @p0_2 View line2, @p0_2 MapView mapView,
      @p0_2 ImageView myLocation, @p0_2 ImageView searchDelete,
      @p0_2 EditText searchEditText, @p0_2 RecyclerView searchRecyclerView,
      @p0_2 View touch, @p0_2 RecyclerView userRecyclerView) {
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
  @p0_2
  public ConstraintLayout q() {
    return rootView;
  }

  @p0_2
  public static FragmentLocationBinding inflate(@p0_2 LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @p0_2
  public static FragmentLocationBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent.
    // The parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_location, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static FragmentLocationBinding bind(@p0_2 View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // id always holds the ID of the last lookup tried. After a break it names the view that was
    // missing, so a layout without search_delete fails with that ID even if later views exist.
    missingId: {
      id = R.ViewIds.arrow_down;
      // If a view exists under this ID but has another type, this throws ClassCastException
      // instead of reporting it as missing.
      ImageView arrowDown = (ImageView) c_2.a(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.ViewIds.bottom_layout;
      ConstraintLayout bottomLayout = (ConstraintLayout) c_2.a(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.ViewIds.car_friend;
      TextView carFriend = (TextView) c_2.a(rootView, id);
      if (carFriend == null) {
        break missingId;
      }

      id = R.ViewIds.distance;
      TextView distance = (TextView) c_2.a(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.ViewIds.fixed_marker;
      ImageView fixedMarker = (ImageView) c_2.a(rootView, id);
      if (fixedMarker == null) {
        break missingId;
      }

      id = R.ViewIds.history_recycler_view;
      RecyclerView historyRecyclerView = (RecyclerView) c_2.a(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.history_title;
      TextView historyTitle = (TextView) c_2.a(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.ViewIds.line;
      // line, line2 and touch are not cast, so any View type is accepted for them.
      View line = c_2.a(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.ViewIds.line2;
      View line2 = c_2.a(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.ViewIds.map_view;
      MapView mapView = (MapView) c_2.a(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.ViewIds.my_location;
      ImageView myLocation = (ImageView) c_2.a(rootView, id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.ViewIds.search_delete;
      ImageView searchDelete = (ImageView) c_2.a(rootView, id);
      if (searchDelete == null) {
        break missingId;
      }

      id = R.ViewIds.search_edit_text;
      EditText searchEditText = (EditText) c_2.a(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.ViewIds.search_recycler_view;
      RecyclerView searchRecyclerView = (RecyclerView) c_2.a(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.touch;
      View touch = c_2.a(rootView, id);
      if (touch == null) {
        break missingId;
      }

      id = R.ViewIds.user_recycler_view;
      RecyclerView userRecyclerView = (RecyclerView) c_2.a(rootView, id);
      if (userRecyclerView == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentLocationBinding((ConstraintLayout) rootView, arrowDown, bottomLayout,
          carFriend, distance, fixedMarker, historyRecyclerView, historyTitle, line, line2, mapView,
          myLocation, searchDelete, searchEditText, searchRecyclerView, touch, userRecyclerView);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
