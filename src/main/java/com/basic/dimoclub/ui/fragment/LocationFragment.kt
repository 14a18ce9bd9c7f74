/*
 * Shows a map screen with a draggable bottom panel that lists nearby users, place search results
 * or search history, and keeps user markers on the map in step with fetched data. onViewCreated
 * wires the panel, search box, lists, map and location client in order. The panel's size lives in
 * bottomLayout.tag as one of three state strings, and applyBottomState animates the height to
 * match it; the view model's list-status flow decides which list is visible. Each finished camera
 * move sets userLatLng, which drives reverse geocoding and scheduleLocate. scheduleLocate fetches
 * users at that point, then starts a 10-second loop that syncs markerMap with in-range users and
 * refreshes the user list.
 */
package com.basic.dimoclub.ui.fragment

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.view.animation.TranslateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.animation.AlphaAnimation
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.basic.dimoclub.App
import com.basic.dimoclub.R
import com.basic.dimoclub.adapter.LocationUserAdapter
import com.basic.dimoclub.dialog.LocationUserSettingDialog
import com.basic.dimoclub.model.LocationItemUser
import com.basic.dimoclub.model.LocationSearchItemData
import com.basic.dimoclub.utils.DimenUtils
import com.basic.dimoclub.utils.LocationHelper
import com.basic.dimoclub.utils.PermissionHelper
import com.basic.dimoclub.utils.ScreenUtils
import com.basic.dimoclub.utils.ShapeDrawableUtil
import com.basic.dimoclub.utils.cancelAnimation
import com.basic.dimoclub.utils.hideKeyboard
import com.basic.dimoclub.utils.playPressAnimation
import com.basic.dimoclub.utils.showKeyboard
import com.basic.dimoclub.viewmodel.LocationSearchViewModel
import com.basic.dimoclub.viewmodel.LocationSearchViewModel.ListStatus
import com.zl.recyclerviewext.setOnItemClick as onItemClick
import com.zl.recyclerviewext.setupRecyclerView as setLayoutManager0
import com.zl.recyclerviewext.setRecyclerItems as submitItems
import app.base.BaseBindingFragment
import app.binding.FragmentLocationBinding
import app.binding.ItemLocationHistoryBinding
import app.binding.ItemLocationSeachBinding
import app.binding.LayoutMarkIconBinding
import app.pop.LocationUserPopWindow
import app.recycler.CrmMultiTypeAdapter
import mapper.HistoryMapper
import entity.LocationHistory
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.abs
import kotlin.math.roundToInt

class LocationFragment : BaseBindingFragment<FragmentLocationBinding>(),
    View.OnClickListener {
    companion object {
        /**
         * Passed to enableBackgroundLocation together with the foreground notification when the
         * location client starts.
         */
        const val REQUEST_CODE_NOTIFICATION = 100

        /**
         * Values stored in bottomLayout.tag; applyBottomState treats any tag other than STATE_MIN
         * or STATE_MID as the max state, and isBottomExpanded is true only for STATE_MAX.
         */
        const val STATE_MIN = "min"
        const val STATE_MID = "mid"
        const val STATE_MAX = "max"

        const val ZOOM_STEP = 20f
        /**
         * Zoom used when the camera jumps to a tapped history or search item, or to the first
         * location fix.
         */
        const val ZOOM_LEVEL = 16f
        /**
         * Delay between runs of the marker and user-list refresh loop in runEvery10Seconds.
         */
        const val REFRESH_INTERVAL_MS = 10_000L
        /**
         * Interval handed to the location client option; it is separate from the user-fetch loop
         * timing.
         */
        const val LOCATE_INTERVAL_MS = 60_000L
        /**
         * Wait between fetchUsersAt calls in requestLocateUser.
         */
        const val LOCATE_TIMEOUT_MS = 60_000L
    }

    /**
     * Assigned in initMap; onViewCreated calls initMap before initMarkerListeners and
     * checkLocationPermission, which both touch it.
     */
    private lateinit var aMap: AMap
    private val logTag = LocationFragment::class.java.name
    private val locationViewModel: LocationSearchViewModel by viewModel()
    /**
     * Zoom at the last finished camera move; onCameraChange compares against it so a pan with
     * unchanged zoom can be told apart from a zoom gesture.
     */
    private var currentZoom = 0f
    /**
     * Camera target at the last finished camera move, not the raw device fix; null until the first
     * move finishes. It feeds reverse geocoding, fetchUsersAt and the distance checks in
     * updateMarkers, and while it is null each location fix recenters the camera.
     */
    private var userLatLng: LatLng? = null
    /**
     * Long screen side minus 150dp; for example a 2400px side with 150dp converting to 450px gives
     * 1950px.
     */
    private val maxBottomHeight: Int by lazy {
        ScreenUtils.longSide - (DimenUtils.dpToPxFloat(150f)).roundToInt()
    }
    private val midBottomHeight: Int by lazy {
        DimenUtils.dpToPxFloat(230f).roundToInt()
    }
    private val minBottomHeight: Int by lazy {
        DimenUtils.dpToPxFloat(75f).roundToInt()
    }
    /**
     * Vertical movement at or below this many pixels neither resizes the panel nor counts as a
     * drag, so a release within it can be a tap.
     */
    private val touchSlop: Int by lazy {
        ViewConfiguration.get(requireActivity()).scaledTouchSlop
    }
    /**
     * Compared with yVelocity computed in units of 500 ms, so it means 800 pixels per half second,
     * i.e. 1600 pixels per second.
     */
    private val flingVelocity: Int by lazy {
        800
    }
    /**
     * Panel height and finger rawY captured on ACTION_DOWN; every later move is measured against
     * them.
     */
    private var startHeight = 0
    private var startY = 0f
    /**
     * Self-rescheduling fetch loop from requestLocateUser; onCameraChangeFinish checks whether it
     * is still active before restarting it.
     */
    private var locateJob: Job? = null
    /**
     * Refresh loop from runEvery10Seconds; a new call cancels the previous one, so only one runs
     * at a time.
     */
    private var periodicJob: Job? = null
    /**
     * Set before camera moves started by a map touch, list tap, locate button or first fix;
     * onCameraChangeFinish clears it and restarts the locate cycle, and onCameraChange uses it to
     * show the bouncing center marker.
     */
    private var isUserMoving = false
    /**
     * Obtained anew on every ACTION_DOWN on the search field.
     */
    private var velocityTracker: VelocityTracker? = null
    private var locationClient: AMapLocationClient? = null
    /**
     * Maps buildUserKey strings to markers on the map; updateMarkers adds and removes entries,
     * showUserList lists only users whose key is present, and the same key sits in each marker's
     * object for tap lookup.
     */
    private val markerMap: HashMap<String, Marker> by lazy { HashMap() }

    /**
     * Created in initGeocoder; regeocodeCurrent needs it assigned, and its listener writes the
     * resulting address into the search field.
     */
    private lateinit var geocodeSearch: GeocodeSearch

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLocationBinding {
        return FragmentLocationBinding.inflate(inflater, container, false)
    }

    private fun setupBottomBackgrounds() {
        binding.bottomLayout.background = ShapeDrawableUtil.createTopRoundDrawable("FFFFFF", null, 0f, 6f)
        binding.myLocation.background = ShapeDrawableUtil.createSolidRoundDrawable("FFFFFF", null, 0f, 6f)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupSearchListeners() {
        binding.myLocation.setOnClickListener(this)
        binding.searchDelete.setOnClickListener(this)
        binding.searchEditText.setOnClickListener {
            // A click always expands the panel to max and shows the clear button only when the
            // trimmed text is non-empty.
            binding.bottomLayout.tag = STATE_MAX
            binding.searchDelete.visibility = if (binding.searchEditText.text.toString().trim().isNotEmpty()) View.VISIBLE else View.GONE
            applyBottomState()
            binding.searchEditText.showKeyboard()
        }
        binding.searchEditText.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // A new tracker is obtained for each gesture so velocity reflects only the
                    // current drag.
                    velocityTracker = VelocityTracker.obtain()
                    velocityTracker?.addMovement(event)
                    startY = event.rawY
                    startHeight = binding.bottomLayout.measuredHeight
                }

                MotionEvent.ACTION_MOVE -> {
                    velocityTracker?.addMovement(event)
                    val deltaY = event.rawY - startY
                    // The height follows the finger only beyond touch slop; dragging up gives a
                    // negative delta that grows the panel, e.g. start 690px and finger 100px
                    // higher gives 790px. No clamp is applied here, and the release branch snaps
                    // the height to a state.
                    if (abs(deltaY) > touchSlop) {
                        val layoutParams = binding.bottomLayout.layoutParams
                        layoutParams.height = startHeight - deltaY.roundToInt()
                        binding.bottomLayout.layoutParams = layoutParams
                        binding.bottomLayout.requestLayout()
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    velocityTracker?.addMovement(event)
                    // Velocity is computed in pixels per 500 ms to match flingVelocity's units.
                    velocityTracker?.computeCurrentVelocity(500)
                    val velocityY = velocityTracker?.yVelocity ?: 0f
                    val dy = event.rawY - startY
                    when {
                        // On a fling the direction comes from the total displacement dy, not the
                        // velocity sign: downward goes straight to min and upward straight to max,
                        // skipping mid.
                        abs(velocityY) > flingVelocity -> {
                            binding.bottomLayout.tag = if (dy > 0) STATE_MIN else STATE_MAX
                            Log.e(logTag, "yVelocity:$dy")
                            applyBottomState()
                            velocityTracker?.recycle()
                            velocityTracker = null
                        }

                        // A release within slop that lands inside the field counts as a tap;
                        // within slop but outside the field nothing happens, and the height was
                        // never changed.
                        abs(dy) <= touchSlop && isTouchInside(binding.searchEditText, event) -> {
                            view.performClick()
                        }

                        // A slow drag moves one step: downward from max goes to mid, from mid or
                        // min to min; upward from min goes to mid, from mid or max to max.
                        abs(dy) > touchSlop -> {
                            val currentTag = binding.bottomLayout.tag
                            val newTag = when {
                                dy > 0 -> if (currentTag == STATE_MAX) STATE_MID else STATE_MIN
                                else -> if (currentTag == STATE_MIN) STATE_MID else STATE_MAX
                            }
                            binding.bottomLayout.tag = newTag
                            applyBottomState()
                        }
                    }
                }
            }
            // Consuming every event keeps the field's own touch handling from running; focus and
            // the keyboard come only from the click listener.
            true
        }
        // The overlay's events go to the search field, so its touch listener handles them and its
        // true result is returned.
        binding.touch.setOnTouchListener { _, event ->
            binding.searchEditText.dispatchTouchEvent(event)
        }
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Text is handled only while the panel is at max, so text set by the reverse geocoder
            // while collapsed does not start a search. Empty text switches to history; non-empty
            // text searches directly if the status is already search, otherwise it switches to
            // SEARCH, whose collector runs searchPois.
            override fun afterTextChanged(s: Editable?) {
                val keyword = s?.toString() ?: ""
                if (isBottomExpanded()) {
                    binding.searchDelete.visibility = if (binding.searchEditText.text.toString().trim().isNotEmpty()) View.VISIBLE else View.GONE
                    if (keyword.isEmpty()) {
                        updateListStatus(ListStatus.HISTORY)
                    } else {
                        if (locationViewModel.isSearchStatus) {
                            searchPois()
                        } else {
                            updateListStatus(ListStatus.SEARCH)
                        }
                    }
                }
            }
        })
    }

    private fun setupBottomSheetTag() {
        binding.bottomLayout.tag = STATE_MID   //底部弹窗显示尺寸：中
        // Users are requested before observeListStatus starts collecting at the end of
        // onViewCreated.
        locationViewModel.loadLocationUsers()
    }

    /**
     * Both privacy calls run before GeocodeSearch is constructed, so the SDK flags are already set
     * when it is created.
     */
    private fun initGeocoder() {
        // 设置定位SDK隐私政策相关信息，转GCJ地址使用
        AMapLocationClient.updatePrivacyShow(requireActivity().applicationContext, true, true)
        // 设置用户已同意隐私政策
        AMapLocationClient.updatePrivacyAgree(requireActivity().applicationContext, true)
        geocodeSearch = GeocodeSearch(requireActivity())
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                // 处理逆地理编码结果
                if (rCode == 1000 && result != null) {
                    // The text is township plus street plus street number, with missing street
                    // parts as empty strings; the cursor then moves to the end. While the panel is
                    // at max, this setText also triggers the text watcher's search.
                    val regeocodeAddress = result.regeocodeAddress
                    val address = regeocodeAddress.township
                    val street = regeocodeAddress.streetNumber?.street ?: ""
                    val streetNumber = regeocodeAddress.streetNumber?.number ?: ""
                    binding.searchEditText.setText(address + street + streetNumber)
                    binding.searchEditText.setSelection(binding.searchEditText.text.length)
                    Log.d(logTag, "地址：$address$street$streetNumber")
                } else {
                    // Any result code other than 1000, or a null result, only logs and leaves the
                    // field unchanged.
                    Log.e(logTag, "逆地理失败，错误码：$rCode")
                }
            }

            override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {
            }
        })
    }

    /**
     * Change animations are off and the add duration is zero, so resubmitted history items appear
     * without animation. The adapter is created only if none is set, and any adapter that is not a
     * CrmMultiTypeAdapter throws.
     */
    private fun initHistoryRecycler() {
        binding.historyRecyclerView.setLayoutManager0()
        (binding.historyRecyclerView.itemAnimator as? DefaultItemAnimator)?.let {
            it.supportsChangeAnimations = false
            it.addDuration = 0
        }
        if (binding.historyRecyclerView.adapter == null) {
            binding.historyRecyclerView.adapter = CrmMultiTypeAdapter()
        }
        val adapter =
            binding.historyRecyclerView.adapter as? CrmMultiTypeAdapter
                ?: throw RuntimeException("使用的适配器不支持多样式布局")

        adapter.register(
            binding.historyRecyclerView.context,
            R.layout.item_location_history,
            LocationHistory::class.java
        ) { itemBinding: ItemLocationHistoryBinding, data: LocationHistory, _: Int ->
            itemBinding.nameView.text = data.locationName
        }

        // A tap fills the field, flags the move as user-started so the camera-finish handler
        // restarts the locate cycle, jumps the camera, and switches to the user list.
        binding.historyRecyclerView.onItemClick { _, item: LocationHistory, _ ->
            binding.searchEditText.setText(item.locationName)
            binding.searchEditText.setSelection(binding.searchEditText.text.length)
            isUserMoving = true
            aMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(item.latitude, item.longitude),
                    ZOOM_LEVEL
                )
            )
            updateListStatus(ListStatus.USER)
        }
    }

    private fun initMap(savedInstanceState: Bundle?) {
        // onCreate must run before the map object is read; the fragment lifecycle methods below
        // forward resume, pause, save and destroy to the same view.
        binding.mapView.onCreate(savedInstanceState)
        aMap = binding.mapView.map
        // 切换图层（卫星图 / 普通图）
        aMap.mapType = AMap.MAP_TYPE_NORMAL

        // 地图 UI 设置
        aMap.uiSettings.apply {
            isZoomControlsEnabled = false          // 隐藏放大缩小按钮
            isMyLocationButtonEnabled = false      // 隐藏默认定位按钮
            isScaleControlsEnabled = false               // 隐藏比例尺
            isCompassEnabled = false                // 隐藏指南针
        }
        //设置中心点
        binding.mapView.post {
            // Posted so it runs after layout, when width and height are known; a 1080x2000 view
            // gives a center point of (540, 1000).
            val width = binding.mapView.width
            val height = binding.mapView.height
            val centerX = width / 2
            val centerY = height / 2
            // 设置地图中心点在视图的中心
            aMap.setPointToCenter(centerX, centerY)
        }
        //手动拖动地图
        aMap.setOnMapTouchListener {
            when (it?.action) {
                // Touching the map collapses an expanded panel to min and marks the coming camera
                // move as user-started.
                MotionEvent.ACTION_DOWN -> {
                    if (isBottomExpanded()) {
                        binding.bottomLayout.tag = STATE_MIN
                        applyBottomState()
                    }
                    isUserMoving = true
                    Log.e(logTag, "isUserMoving")
                }
            }
        }
        aMap.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            // Stops the center-marker bounce, clears the locate-button tag and stores the new
            // target as userLatLng. It then reverse-geocodes unless the panel is at max and
            // restarts the locate cycle: always after a user-started move (requestLocateUser
            // cancels the old job), otherwise only when no locate job is active. currentZoom is
            // updated last so onCameraChange compares against the previous finish.
            override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
                cameraPosition?.let {
                    Log.e(logTag, "onCameraChangeFinish")
                    //停止跳动
                    binding.fixedMarker.cancelAnimation()
                    binding.myLocation.tag = null
                    it.target?.let {
                        if (userLatLng == null || userLatLng!!.latitude != it.latitude || userLatLng!!.longitude != it.longitude) {
                            userLatLng = LatLng(it.latitude, it.longitude)
                        }
                    }
                    if (!isBottomExpanded()) {
                        this@LocationFragment.regeocodeCurrent()
                    }
                    if (isUserMoving) {
                        isUserMoving = false
                        this@LocationFragment.scheduleLocate()
                    } else {
                        if (locateJob?.isActive != true) {
                            this@LocationFragment.scheduleLocate()
                        }
                    }
                    currentZoom = it.zoom
                }
            }

            override fun onCameraChange(cameraPosition: CameraPosition?) {
                cameraPosition?.let {
                    Log.e(logTag, "onCameraChange")
                    // The bounce starts only during a user-started pan: zoom unchanged since the
                    // last finish, no animation already running, and not a move from the locate
                    // button, which tags it "click".
                    if (isUserMoving && it.zoom == currentZoom && binding.fixedMarker.animation == null && binding.myLocation.tag != "click") {
                        binding.fixedMarker.visibility = View.VISIBLE
                        applyMyLocationStyle(moveToCenter = false)
                        shakeView(binding.fixedMarker)
                    }
                }
            }
        })
    }

    /**
     * Taps on a marker and on its info window both go to selectUserOnMarkerTap; the marker
     * listener returns true to mark the tap as handled.
     */
    private fun initMarkerListeners() {
        //点击气泡框的监听
        aMap.setOnInfoWindowClickListener { marker ->
            this@LocationFragment.selectUserOnMarkerTap(marker)
        }
        //点击标记的监听
        aMap.setOnMarkerClickListener {
            this@LocationFragment.selectUserOnMarkerTap(it)
            true
        }
    }

    /**
     * Does nothing without location permission; with it, the location layer is turned on using the
     * centering style.
     */
    private fun enableMyLocation() {
        if (PermissionHelper.hasLocationPermission(requireActivity())) {
            aMap.isMyLocationEnabled = true
            applyMyLocationStyle(moveToCenter = true)
        }
    }

    private fun checkLocationPermission() {
        // On a grant both the layer and the client start; startLocationClient skips creation when
        // a client already exists, so repeated grants do not create a second client.
        PermissionHelper.requestLocationPermission(requireActivity()) { granted ->
            if (granted) {
                enableMyLocation()
                startLocationClient()
            }
        }
    }

    /**
     * Set up like the history list, but a tap also records a history entry with the item's name
     * (empty if null), the current time and its coordinates, mapped through HistoryMapper before
     * it is handed to the view model.
     */
    private fun initSearchRecycler() {
        binding.searchRecyclerView.setLayoutManager0()
        (binding.searchRecyclerView.itemAnimator as? DefaultItemAnimator)?.let {
            it.supportsChangeAnimations = false
            it.addDuration = 0
        }
        if (binding.searchRecyclerView.adapter == null) {
            binding.searchRecyclerView.adapter = CrmMultiTypeAdapter()
        }
        val adapter =
            binding.searchRecyclerView.adapter as? CrmMultiTypeAdapter
                ?: throw RuntimeException("使用的适配器不支持多样式布局")

        adapter.register(
            binding.searchRecyclerView.context,
            R.layout.item_location_seach,
            LocationSearchItemData::class.java
        ) { itemBinding: ItemLocationSeachBinding, data: LocationSearchItemData, _: Int ->
            itemBinding.name.text = data.name
            itemBinding.address.text = data.address
        }

        binding.searchRecyclerView.onItemClick { _, item: LocationSearchItemData, _ ->
            binding.searchEditText.setText(item.name)
            binding.searchEditText.setSelection(binding.searchEditText.text.length)
            isUserMoving = true
            aMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(item.latitude, item.longitude),
                    ZOOM_LEVEL
                )
            )
            updateListStatus(ListStatus.USER)
            val history = LocationHistory(
                item.name ?: "",
                System.currentTimeMillis(),
                item.latitude,
                item.longitude
            )
            locationViewModel.addHistory(HistoryMapper().map(history))
        }
    }

    private fun initUserRecycler() {
        // With the item animator removed, replaceData updates show without animation; a row click
        // goes to onUserSelected.
        binding.userRecyclerView.itemAnimator = null
        binding.userRecyclerView.adapter = LocationUserAdapter(requireActivity()) { item, _ ->
            this@LocationFragment.onUserSelected(item)
        }
    }

    private fun addUserMarker(marker: String, markerOptions: MarkerOptions) {
        // If the map returns no marker, nothing is recorded in markerMap, so the next
        // updateMarkers tries again.
        val userMarker = aMap.addMarker(markerOptions) ?: return
        // The key is stored on the marker so selectUserOnMarkerTap can find the matching user.
        userMarker.`object` = marker
        markerMap[marker] = userMarker
        animateMarkerAppear(userMarker)
    }

    private fun addUserMarkerWithStatus(
        marker: String,
        userLatLng: LatLng,
        interactionStatus: Int?,
    ) {
        // A fresh icon layout is inflated for each marker. Status 1 and status 2 show different
        // badges, and any other value, including null, hides the badge; the anchor puts the
        // position at horizontal center, 70% down the icon.
        val binding = LayoutMarkIconBinding.inflate(LayoutInflater.from(requireActivity()))
        when (interactionStatus) {
            1 -> {
                binding.status.visibility = View.VISIBLE
                binding.status.setImageResource(R.drawable.ic_locate_yd)
            }

            2 -> {
                binding.status.visibility = View.VISIBLE
                binding.status.setImageResource(R.drawable.ic_locate_tl)
            }

            else -> {
                binding.status.visibility = View.GONE
            }
        }
        val markerOptions = MarkerOptions().position(userLatLng)
            .draggable(false)
            .anchor(0.5f, 0.7f)
            .icon(
                BitmapDescriptorFactory
                    .fromView(binding.root)
            )
        addUserMarker(marker, markerOptions)
    }

    /**
     * The status is part of the key, so a status change yields a new key. updateMarkers then
     * removes the old marker and adds one with the new badge; for example user "42" with status 1
     * gives "42_1", and with null status "42_null".
     */
    private fun LocationItemUser.buildUserKey(): String {
        return "${this.userId}_${this.interactionStatus}"
    }

    private fun updateListStatus(status: ListStatus) {
        Log.e(logTag, "updateListStatus:$status")
        // The view model holds the status; observeListStatus reacts to it and switches the visible
        // list.
        locationViewModel.updateListStatus(status)
    }

    private fun showHistoryList() {
        binding.historyRecyclerView.visibility = View.VISIBLE
        binding.userRecyclerView.visibility = View.GONE
        binding.searchRecyclerView.visibility = View.GONE
        binding.carFriend.visibility = View.GONE
        binding.distance.visibility = View.GONE
        binding.historyTitle.visibility = View.VISIBLE
        // The history list is refilled with every value observeHistory delivers.
        locationViewModel.observeHistory { binding.historyRecyclerView.submitItems(it) }
    }

    /**
     * Shows only the search list, then queries the first page of 20 results for the trimmed text
     * with empty type and city. Results arrive in the listener; a code other than 1000 or a null
     * result leaves the list unchanged.
     */
    private fun searchPois() {
        binding.historyRecyclerView.visibility = View.GONE
        binding.userRecyclerView.visibility = View.GONE
        binding.searchRecyclerView.visibility = View.VISIBLE
        binding.carFriend.visibility = View.GONE
        binding.distance.visibility = View.GONE
        binding.historyTitle.visibility = View.GONE
        val query =
            PoiSearchV2.Query(binding.searchEditText.text.toString().trim(), "", "")
        // 设置页码（默认1）
        query.pageNum = 1
        query.pageSize = 20
        val poiSearch = PoiSearchV2(context, query)
        poiSearch.setOnPoiSearchListener(object : PoiSearchV2.OnPoiSearchListener {
            @SuppressLint("DefaultLocale")
            override fun onPoiSearched(p0: PoiResultV2?, p1: Int) {
                if (p1 == 1000 && p0 != null) {
                    val items = p0.pois?.map {
                        val latitude = it.latLonPoint.latitude
                        val longitude = it.latLonPoint.longitude
                        // A distance prefix is added only when the cached longitude is non-zero;
                        // meters are shown as kilometres with one decimal, e.g. 2345 m becomes
                        // "2.3km | ".
                        val distanceStr = if (LocationHelper.longitude == 0.0) {
                            null
                        } else {
                            val meters = LocationHelper.calculateDistance(
                                LatLng(LocationHelper.latitude, LocationHelper.longitude),
                                LatLng(latitude, longitude)
                            )
                            "${String.format("%.1f", meters / 1000f)}km | "
                        }
                        LocationSearchItemData(
                            it.title,
                            "${distanceStr ?: ""}${it.snippet}",
                            latitude,
                            longitude
                        )
                    }
                    // A null poi list clears the search list.
                    binding.searchRecyclerView.submitItems(items ?: emptyList<LocationSearchItemData>())
                }
            }

            override fun onPoiItemSearched(p0: PoiItemV2?, p1: Int) {
            }
        })
        poiSearch.searchPOIAsyn()
    }

    private fun showUserList() {
        binding.historyRecyclerView.visibility = View.GONE
        binding.userRecyclerView.visibility = View.VISIBLE
        binding.searchRecyclerView.visibility = View.GONE
        binding.carFriend.visibility = View.VISIBLE
        binding.distance.visibility = View.VISIBLE
        binding.historyTitle.visibility = View.GONE
        // Only users that currently have a marker, meaning they were in range at the last
        // updateMarkers, are listed and counted.
        val users = locationViewModel.getLocationUser()?.userList?.filter { markerMap.containsKey(it.buildUserKey()) } ?: emptyList()
        binding.carFriend.text = String.format(resources.getString(R.string.format_car_friend), users.size)
        // The adapter is refilled only when the filtered list differs element by element from the
        // list last given to it.
        if (users != locationViewModel.userList) {
            val adapter = (binding.userRecyclerView.adapter as? LocationUserAdapter)
            adapter?.replaceData(users)
            locationViewModel.userList = users
        }
    }

    private fun regeocodeCurrent() {
        // Does nothing until a camera move has set userLatLng; the result arrives in the geocoder
        // listener set up in initGeocoder.
        val point = userLatLng ?: return
        val latLonPoint = LatLonPoint(
            point.latitude, point.longitude,
        )
        val query = RegeocodeQuery(
            latLonPoint,
            100f,
            "autonavi"
        )
        geocodeSearch.getFromLocationAsyn(query)
    }

    private fun selectUserOnMarkerTap(marker: Marker) {
        val target = marker.position
        val userKey = marker.`object`
        // The user is found again by key in the current list; if it is no longer there,
        // onUserSelected receives null and returns.
        val user = locationViewModel.getLocationUser()?.userList?.find { it.buildUserKey() == userKey }
        this@LocationFragment.onUserSelected(user)
    }

    private fun showArrowHideLocate() {
        binding.myLocation.visibility = View.GONE
        binding.arrowDown.visibility = View.VISIBLE
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.my_location -> this@LocationFragment.onMyLocationClick()
            R.id.search_delete -> this@LocationFragment.clearSearchText()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        // Both loops are cancelled and the client is stopped, its background mode disabled and it
        // is destroyed. Clearing the field lets the next view create a new client, and the map
        // view is destroyed before super.
        locateJob?.cancel()
        periodicJob?.cancel()
        locationClient?.let { client ->
            client.stopLocation()
            client.disableBackgroundLocation(true)
            client.onDestroy()
        }
        locationClient = null
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the panel tag is set before listeners read it, the lists exist before the
        // status collector fills them, and initMap comes before marker listeners and the
        // permission check that use aMap. The collector starts last.
        setupBottomSheetTag()
        setupBottomBackgrounds()
        setupSearchListeners()
        initGeocoder()
        initUserRecycler()
        initSearchRecycler()
        initHistoryRecycler()
        initMap(savedInstanceState)
        initMarkerListeners()
        checkLocationPermission()
        observeListStatus()
    }

    /**
     * Without permission nothing changes; otherwise a new style replaces the current one, with the
     * location type chosen by moveToCenter and the accuracy circle made fully transparent.
     */
    private fun applyMyLocationStyle(moveToCenter: Boolean) {
        if (PermissionHelper.hasLocationPermission(requireActivity())) {
            val style = MyLocationStyle()
            // 定位点随设备方向旋转，是否移动到地图中心
            if (moveToCenter) {
                style.myLocationType(4)
            } else {
                style.myLocationType(5)
            }
            // 隐藏精度圈（关键）
            style.radiusFillColor(Color.TRANSPARENT)
            style.strokeColor(Color.TRANSPARENT)
            // 显示定位点
            style.showMyLocation(true)
            aMap.setMyLocationStyle(style)
        }
    }

    private fun shakeView(view: View) {
        // 上下跳动的动画
        val moveUp = TranslateAnimation(
            0.0f,  // 起始X坐标
            0.0f,  // 结束X坐标
            0.0f,  // 起始Y坐标
            DimenUtils.dpToPxFloat(-8f)  // 结束Y坐标（向上移动）
        )
        // The marker rises 8dp and returns over 800 ms each way, repeating until
        // onCameraChangeFinish cancels it.
        moveUp.duration = 800  // 动画持续时间（毫秒）
        moveUp.repeatCount = Animation.INFINITE
        moveUp.repeatMode = Animation.REVERSE
        moveUp.interpolator = AccelerateDecelerateInterpolator()
        // 启动动画
        view.startAnimation(moveUp)
    }

    private fun clearSearchText() {
        // Clearing fires the text watcher, which switches to the history list while the panel is
        // at max.
        binding.searchEditText.setText("")
    }

    private fun onMyLocationClick() {
        binding.myLocation.playPressAnimation()
        // The locate loop stops until the coming camera move finishes and restarts it.
        locateJob?.cancel()
        if (PermissionHelper.hasLocationPermission(requireActivity())) {
            isUserMoving = true
            binding.fixedMarker.visibility = View.GONE
            // The "click" tag keeps onCameraChange from starting the bounce during this move;
            // onCameraChangeFinish clears it.
            binding.myLocation.tag = "click"
            Log.e(logTag, "clickMyLocation")
            aMap.moveCamera(CameraUpdateFactory.zoomTo(16f))
        }
        // Runs even when permission is already held, so a grant re-enables the layer and, if no
        // client exists yet, starts one.
        checkLocationPermission()
    }

    private fun animateBottomHeight(
        view: ConstraintLayout,
        toHeight: Int,
        duration: Long = 300
    ) {
        // Animates from the current layout height to the target; the overshoot interpolator passes
        // the target briefly before settling.
        val layoutParams = view.layoutParams
        ValueAnimator.ofInt(layoutParams.height, toHeight).apply {
            addUpdateListener { animator ->
                layoutParams.height = animator.animatedValue as Int
                view.layoutParams = layoutParams
            }
            this.duration = duration
            interpolator = OvershootInterpolator()
            start()
        }
    }

    //UI状态同步
    private fun applyBottomState() {
        // Min and mid restore the normal panel controls; every other tag animates to max and swaps
        // the locate button for the down arrow.
        val state = binding.bottomLayout.tag
        if (state == STATE_MIN) {
            animateBottomHeight(binding.bottomLayout, minBottomHeight)
            this@LocationFragment.restoreUserPanel()
        } else if (state == STATE_MID) {
            animateBottomHeight(binding.bottomLayout, midBottomHeight)
            this@LocationFragment.restoreUserPanel()
        } else {
            animateBottomHeight(binding.bottomLayout, maxBottomHeight)
            this@LocationFragment.showArrowHideLocate()
        }
        binding.userRecyclerView.requestLayout()
        binding.historyRecyclerView.requestLayout()
        binding.searchRecyclerView.requestLayout()
    }

    /**
     * The keyboard and clear button are hidden; the list switches to users, with a
     * reverse-geocode, only when it is not already in user status.
     */
    private fun restoreUserPanel() {
        binding.myLocation.visibility = View.VISIBLE
        binding.arrowDown.visibility = View.GONE
        binding.searchEditText.hideKeyboard()
        binding.searchDelete.visibility = View.GONE
        if (!locationViewModel.isUserStatus) {
            updateListStatus(ListStatus.USER)
            regeocodeCurrent()
        }
    }

    /**
     * Uses inclusive screen-coordinate bounds; a field at (40, 300) sized 1000x120 accepts x from
     * 40 to 1040 and y from 300 to 420.
     */
    private fun isTouchInside(view: View, event: MotionEvent): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val x = event.rawX
        val y = event.rawY
        val left = location[0]
        val top = location[1]
        val right = left + view.width
        val bottom = top + view.height
        return x.roundToInt() in left..right && y.roundToInt() in top..bottom
    }

    private fun isBottomExpanded(): Boolean {
        return binding.bottomLayout.tag == STATE_MAX
    }

    private fun observeListStatus() {
        // Collects for as long as lifecycleScope lives and maps each status to one display method.
        lifecycleScope.launch {
            locationViewModel.listStatusFlow().collect { status ->
                when (status) {
                    ListStatus.USER -> showUserList()
                    ListStatus.HISTORY -> showHistoryList()
                    ListStatus.SEARCH -> searchPois()
                }
            }
        }
    }

    /**
     * Cancels any running cycle, fetches users at the current userLatLng and runs afterAction
     * once. After LOCATE_TIMEOUT_MS it calls itself without an action, which replaces locateJob,
     * so the refresh loop started by afterAction keeps running on its own.
     */
    private fun requestLocateUser(afterAction: (() -> Unit)? = null) {
        Log.e(logTag, "requestLocateUser")
        locateJob?.cancel()
        locateJob = lifecycleScope.launch {
            // 第一阶段：立即执行一次
            locationViewModel.fetchUsersAt(userLatLng)
            afterAction?.invoke()
            // 第二阶段：每 1 分钟执行一次
            delay(LOCATE_TIMEOUT_MS)
            this@LocationFragment.requestLocateUser()
        }
    }

    /**
     * Runs the action right away and then every REFRESH_INTERVAL_MS by relaunching itself; each
     * call cancels the previous loop first.
     */
    private fun runEvery10Seconds(action: () -> Unit) {
        periodicJob?.cancel()
        periodicJob = lifecycleScope.launch {
            action()
            delay(REFRESH_INTERVAL_MS)
            this@LocationFragment.runEvery10Seconds(action)
        }
    }

    // 启动定位任务
    private fun scheduleLocate() {
        // The refresh loop starts only after the first fetch in this cycle, so markers are built
        // from the newly fetched users.
        this@LocationFragment.requestLocateUser {
            // 每 10 秒刷新一次
            this@LocationFragment.runEvery10Seconds {
                this@LocationFragment.updateMarkers()  // 刷新好友在地图的移动位置
                this@LocationFragment.refreshListIfUserStatus()   // 刷新附近好友列表
            }
        }
    }

    /**
     * The list is refreshed only while the user list is the one shown.
     */
    private fun refreshListIfUserStatus() {
        if (locationViewModel.isUserStatus) {
            this@LocationFragment.showUserList()
        }
    }

    /**
     * Does nothing until userLatLng is set. Each user closer than the response's range gets a new
     * marker or has its marker moved; every marker whose key was not seen this pass is removed
     * from the map and from markerMap. For example, with range 5000 a user at 3000 stays, and once
     * at 6000 is removed on the next tick.
     */
    private fun updateMarkers() {
        val myLocation = userLatLng ?: return
        val visibleUserKeys = mutableSetOf<String>()
        locationViewModel.getLocationUser()?.userList?.forEach { user ->
            val target = LatLng(user.latitude, user.longitude)
            val dist = LocationHelper.calculateDistance(myLocation, target)
            if (dist < locationViewModel.getLocationUser()!!.range) {
                val marker = user.buildUserKey()
                visibleUserKeys += marker
                val existMarker = markerMap[marker]
                if (existMarker == null) {
                    this@LocationFragment.addUserMarkerWithStatus(marker, target, user.interactionStatus)
                } else {
                    if (existMarker.position != target) {
                        existMarker.position = target
                    }
                }
            }
        }
        val iterator = markerMap.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.key !in visibleUserKeys) {
                entry.value.remove()
                iterator.remove()
            }
        }
    }

    private fun animateMarkerAppear(marker: Marker) {
        // New markers fade from transparent to opaque over 500 ms at a constant rate.
        val alphaAnim = AlphaAnimation(0f, 1f)
        alphaAnim.setDuration(500L)
        alphaAnim.setInterpolator(LinearInterpolator())
        marker.setAnimation(alphaAnim)
        marker.startAnimation()
    }

    private fun startLocationClient() {
        // The client is created once per fragment view; later permission grants do not start a
        // second one.
        if (PermissionHelper.hasLocationPermission(requireActivity()) && locationClient == null) {
            locationClient = AMapLocationClient(requireActivity().applicationContext)
            // The client runs in high-accuracy mode at LOCATE_INTERVAL_MS and keeps locating in
            // the background through a foreground notification.
            val option = AMapLocationClientOption()
            // 高精度模式
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            option.setInterval(LOCATE_INTERVAL_MS)
            locationClient?.let { client ->
                // 关键：开启后台（息屏）定位，启用前台服务模式
                val notification = LocationHelper.createForegroundNotification(requireActivity())
                client.enableBackgroundLocation(REQUEST_CODE_NOTIFICATION, notification)
                client.setLocationOption(option)
                client.setLocationListener { location ->
                    if (location != null && location.errorCode == 0) {
                        Log.e(logTag, "setLocationListener")
                        if (userLatLng == null) {
                            isUserMoving = true
                            aMap.moveCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    LatLng(location.latitude, location.longitude),
                                    ZOOM_LEVEL
                                )
                            )
                        }
                        LocationHelper.updateCachedLocation(location)
                        this@LocationFragment.requestMyLocate(location.address)
                    }
                }
                client.startLocation()
            }
        }
    }

    private fun requestMyLocate(address: String) {
        Log.e(logTag, "requestMyLocate")
        locationViewModel.updateMyLocation(address)
    }

    /**
     * A null user does nothing; otherwise the panel collapses to min, and the current user's own
     * entry opens the settings dialog while any other user opens the popup.
     */
    private fun onUserSelected(item: LocationItemUser?) {
        if (item == null) return
        binding.bottomLayout.tag = STATE_MIN
        applyBottomState()
        if (item.userId == App.instance.userId.toString()) {
            val dialog = LocationUserSettingDialog()
            dialog.show(childFragmentManager, "LocationUserSettingDialog")
        } else {
            LocationUserPopWindow(requireActivity(), item).show(requireActivity())
        }
    }
}
