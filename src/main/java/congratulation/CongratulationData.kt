package congratulation

import tips.routes.peakvisor.model.source.roomdatabase.AchievementWithCheckIns
import tips.routes.peakvisor.model.source.roomdatabase.LogbookItem

/**
 * A check-in together with the achievement it counts for, handed to the screen that congratulates.
 */
class CongratulationData(val checkIn: LogbookItem, val achievement: AchievementWithCheckIns)
