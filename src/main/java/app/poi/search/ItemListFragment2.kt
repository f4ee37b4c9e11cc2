package app.poi.search

/** The first function tab: the item list of [ItemListFragment] under its own tab. */
class ItemListFragment2 : ItemListFragment()
