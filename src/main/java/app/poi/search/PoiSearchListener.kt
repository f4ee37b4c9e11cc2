package app.poi.search

interface PoiSearchListener {
    fun onPoiResultsLoaded(poiResultDataList: List<StationInfo>?, page: Int)
}
