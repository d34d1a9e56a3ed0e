package openinghours

/**
 * What OpeningHoursParser read from an OSM opening_hours text. hours[0] holds today's times and
 * hours[1] tomorrow's, each as opening and closing times in turn ("09:00", "12:00", "13:00",
 * "18:00"); an empty array is a closed day. hours is null when the text gave nothing to read.
 */
class OpeningHours(val status: OpeningHoursParser.Status, val hours: List<Array<String>>?)
