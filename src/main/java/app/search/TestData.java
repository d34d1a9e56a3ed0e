/*
 * Provides static factories for sample data: a list of two challenge records and one user. They
 * hold the same values FakePeakDao builds inline in observeCheckIns, observeCompleted and
 * observeCheckInsList. The class is abstract and has only static members, so callers use it
 * without creating an instance.
 */
package app.search;

import java.util.List;

import ob.CollectionsKt;

import tips.routes.peakvisor.model.source.network.pojo.AwardLevel;
import tips.routes.peakvisor.model.source.roomdatabase.AchievementEntity;
import tips.routes.peakvisor.model.source.roomdatabase.AchievementWithCheckIns;
import tips.routes.peakvisor.model.source.roomdatabase.UserEntity;

// Sample challenges and user for previews and fakes; each call builds fresh instances.
public abstract class TestData {
   /**
    * Built once when the class initializes and shared by every reader, unlike the getters'
    * results; its content matches the first of the two sample challenges.
    */
   private static final AchievementWithCheckIns defaultChallenge = new AchievementWithCheckIns(new AchievementEntity("1212", "121212", "customList", "metric", 1223243434L, 2, CollectionsKt.listOf(new AwardLevel(1), new AwardLevel(4), new AwardLevel(6)), "", "Test Challenge", "Test description"), CollectionsKt.emptyList(), CollectionsKt.emptyList());

   public static final List getSampleChallenges() {
      // The two entries differ only in the long argument, 1223243434 versus 1223242334; both carry
      // award levels 1, 4 and 6 and two empty lists.
      AchievementWithCheckIns[] challenges = new AchievementWithCheckIns[]{new AchievementWithCheckIns(new AchievementEntity("1212", "121212", "customList", "metric", 1223243434L, 2, CollectionsKt.listOf(new AwardLevel(1), new AwardLevel(4), new AwardLevel(6)), "", "Test Challenge", "Test description"), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new AchievementWithCheckIns(new AchievementEntity("1212", "121212", "customList", "metric", 1223242334L, 2, CollectionsKt.listOf(new AwardLevel(1), new AwardLevel(4), new AwardLevel(6)), "", "Test Challenge", "Test description"), CollectionsKt.emptyList(), CollectionsKt.emptyList())};
      return CollectionsKt.listOf(challenges);
   }

   public static final UserEntity getSampleUser() {
      // Every call returns a new UserEntity with name "User Name" and 944 as its twelfth argument.
      return new UserEntity("", "User Name", "example@mail.com", null, null, false, "", false, false, null, false, 944, null);
   }
}
