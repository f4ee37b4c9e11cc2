/*
 * TrackViewModel is another name for app.model2.TrackListViewModel, one type.
 */
package track

typealias TrackViewModel = app.model2.TrackListViewModel
