/*
 * Gives common code TalvoTec.ReportUtil under the name TaskScheduleHelper.
 */
package common

typealias TaskScheduleHelper = TalvoTec.ReportUtil
