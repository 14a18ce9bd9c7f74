// Stand-in for the AMap 3D map SDK (served, but its renderer needs native code that doesn't load here):
// keeps the camera and the markers of a MapView, moves the camera at once and tells the camera listener.
package com.amap.api.maps;

import android.view.MotionEvent;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private int centerX = -1;
    private int centerY = -1;
    private OnCameraChangeListener cameraListener;
    private OnMarkerClickListener markerClickListener;
    OnMapTouchListener touchListener;

    AMap(MapView view) {
        this.view = view;
    }

    public int getMapType() { return mapType; }

    public void setMapType(int mapType) { this.mapType = mapType; }

    public UiSettings getUiSettings() { return uiSettings; }

    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; view.invalidate(); }

    public MyLocationStyle getMyLocationStyle() { return myLocationStyle; }

    public void setMyLocationStyle(MyLocationStyle style) { myLocationStyle = style; view.invalidate(); }

    public CameraPosition getCameraPosition() { return camera; }

    /** The screen point the camera target is drawn at; the view's centre until set. */
    public void setPointToCenter(int x, int y) { centerX = x; centerY = y; view.invalidate(); }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) { cameraListener = listener; }

    public void setOnMapTouchListener(OnMapTouchListener listener) { touchListener = listener; }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) { markerClickListener = listener; }

    /** Kept for the caller; the plain map shows no info windows, so it is never told. */
    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {}

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        LatLng target = update.getTarget() != null ? update.getTarget() : camera.target;
        camera = new CameraPosition(target, Math.max(3f, Math.min(20f, update.getZoom())));
        view.invalidate();
        if (cameraListener != null) cameraListener.onCameraChange(camera);
        cameraFinished();
    }

    /**
     * Returns every marker that was added, including ones outside the view, whereas the real SDK's
     * getMapScreenMarkers returns only the markers in the visible screen area.
     */
    public List<Marker> getMapScreenMarkers() { return new ArrayList<>(markers); }

    // -- used by MapView and Marker

    public void removeMarker(Marker marker) { markers.remove(marker); view.invalidate(); }

    public void invalidate() { view.invalidate(); }

    void clearMarkers() { markers.clear(); }

    void cameraFinished() {
        if (cameraListener != null) cameraListener.onCameraChangeFinish(camera);
    }

    void panBy(float dx, float dy) {
        float[] c = world(camera.target);
        camera = new CameraPosition(fromWorld(c[0] + dx, c[1] + dy), camera.zoom);
        view.invalidate();
        if (cameraListener != null) cameraListener.onCameraChange(camera);
    }

    void tapAt(float x, float y) {
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker m = markers.get(i);
            // A marker without an icon can never be hit here, while the real SDK draws its default
            // marker icon for such a marker, so that marker can be tapped there.
            if (m.getOptions().getIcon() == null) continue;
            float[] p = toScreen(m.getPosition());
            int w = m.getOptions().getIcon().getBitmap().getWidth();
            int h = m.getOptions().getIcon().getBitmap().getHeight();
            float left = p[0] - m.getOptions().getAnchorU() * w;
            float top = p[1] - m.getOptions().getAnchorV() * h;
            if (x >= left && x <= left + w && y >= top && y <= top + h) {
                if (markerClickListener != null) markerClickListener.onMarkerClick(m);
                return;
            }
        }
    }

    /** Web Mercator: 256 px tiles, the world 256 * 2^zoom px wide. */
    private float[] world(LatLng p) {
        double size = 256 * Math.pow(2, camera.zoom);
        double s = Math.sin(Math.toRadians(p.getLatitude()));
        double x = (p.getLongitude() + 180) / 360 * size;
        double y = (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * size;
        return new float[]{(float) x, (float) y};
    }

    private LatLng fromWorld(double x, double y) {
        double size = 256 * Math.pow(2, camera.zoom);
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size))));
        return new LatLng(lat, x / size * 360 - 180);
    }

    float[] toScreen(LatLng p) {
        float[] c = world(camera.target);
        float[] w = world(p);
        float cx = centerX >= 0 ? centerX : view.getWidth() / 2f;
        float cy = centerY >= 0 ? centerY : view.getHeight() / 2f;
        return new float[]{cx + w[0] - c[0], cy + w[1] - c[1]};
    }
}
