/*
 * Module-only alias that names ArgumentChecker AdEventSink within the ads.core package.
 */
package ads.core

internal typealias AdEventSink = ArgumentChecker
