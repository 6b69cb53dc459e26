/*
 * Splits a shared pool of normal-status and notice-status check jobs across several scheduler
 * setups and writes each setup's files. build first totals the job counts over every app, then for
 * each app calls build1 for the job XML and build2 for the Quartz properties, and passes both to
 * saveFile. Running indexes carry from one app to the next, so every check job across all files
 * gets a distinct thread number. MsgBuilder puts the lines together, each followed by a newline.
 */
package cn.mitavo.jhf.trader.mcut.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * For every entry in apps, writes a job XML file and a Quartz properties file into its own
 * CONF<appId> folder under OUTPUT (system property ConfigGenerator.output, default E:\).
 */
public class ConfigGenerator {

	/**
	 * Passing -DConfigGenerator.output=somedir changes the output root without editing code.
	 */
	static final String OUTPUT = System.getProperty("ConfigGenerator.output", "E:\\");
	/**
	 * Written as MaxResults into every generated job, so each job reads customers in pages of
	 * 1000.
	 */
	static final int MAX_RESULT = 1000;
	/**
	 * With these entries there are 5+7+7+7 = 26 normal jobs and 4×2 = 8 notice jobs in all, and
	 * only app 1 also runs the status update job.
	 */
	static AppDescription[] apps = {
			new AppDescription(1, 5, 2, true),
			new AppDescription(2, 7, 2, false),
			new AppDescription(3, 7, 2, false),
			new AppDescription(4, 7, 2, false), };

	/**
	 * Creates CONF<appId> under OUTPUT if needed, then overwrites MargincutJOB<appId>.xml and
	 * MarginCutQuartz.properties in it; the text is encoded with the platform default charset.
	 */
	static void saveFile(String body1, String body2, int appId) throws IOException {

		String path = OUTPUT + File.separator + "CONF" + appId;
		new File(path).mkdirs();

		File file = new File(path + File.separator + "MargincutJOB" + appId + ".xml");
		FileOutputStream fos = new FileOutputStream(file);
		fos.write(body1.getBytes());
		fos.flush();
		fos.close();

		file = new File(path + File.separator + "MarginCutQuartz.properties");
		fos = new FileOutputStream(file);
		fos.write(body2.getBytes());
		fos.flush();
		fos.close();
	}

	/**
	 * The totals must be known before any file is built, because every check job records the total
	 * across all apps as CheckThreadNum. In the second pass, normal indexes run 0–4 for app 1,
	 * 5–11 for app 2, 12–18 for app 3 and 19–25 for app 4. Notice indexes run 0–1, 2–3, 4–5 and
	 * 6–7.
	 */
	static void build() throws IOException {
		int allNormal = 0;
		int normalIdx = 0;
		int allNotice = 0;
		int noticeIdx = 0;
		for (AppDescription app : apps) {
			allNormal += app.getNormal();
			allNotice += app.getNotice();
		}

		for (AppDescription app : apps) {
			String body1 = build1(allNormal, allNotice, app, normalIdx, noticeIdx);
			// The thread pool has one thread per check job plus one more, for the optional status
			// update job: app 1 gets 5+2+1 = 8 threads, and each other app gets 10.
			String body2 = build2(app.getNormal() + app.getNotice() + 1, "MargincutJOB" + app.getAppId() + ".xml");
			saveFile(body1, body2, app.getAppId());
			// The indexes move forward only after the app's files are written, so the next app
			// continues the numbering where this one stopped.
			normalIdx += app.getNormal();
			noticeIdx += app.getNotice();
		}

	}

	/**
	 * Uses an in-memory job store and a SimpleThreadPool of threadCount threads. Jobs are loaded
	 * through JHFJobInitializationPlugin from jobFileName, which must be a bare name resolvable by
	 * that plugin because failOnFileNotFound is true. Existing jobs are not overwritten, and the
	 * file is rescanned with an interval of 10.
	 */
	static String build2(int threadCount, String jobFileName) {
		MsgBuilder builder = new MsgBuilder();

		builder.append("#============================================================================");
		builder.append("# Configure Main Scheduler Properties   =====================================");
		builder.append("#============================================================================");
		builder.append("org.quartz.scheduler.instanceName = JHFScheduler                             ");
		builder.append("org.quartz.scheduler.instanceId = AUTO                                       ");

		builder.append("#============================================================================");
		builder.append("#============================================================================");
		builder.append("# Configure ThreadPool  =====================================================");
		builder.append("#============================================================================");
		builder.append("org.quartz.threadPool.class = org.quartz.simpl.SimpleThreadPool              ");
		builder.append("org.quartz.threadPool.threadCount = " + threadCount + "                          ");
		builder.append("org.quartz.threadPool.threadPriority = 5                                     ");
		builder.append("org.quartz.threadPool.threadsInheritContextClassLoaderOfInitializingThread = true");

		builder.append("#============================================================================");
		builder.append("#============================================================================");
		builder.append("# Configure JobStore  =======================================================");
		builder.append("#============================================================================");
		builder.append("org.quartz.jobStore.class = org.quartz.simpl.RAMJobStore                     ");

		builder.append("#============================================================================");
		builder.append("#============================================================================");
		builder.append("# Configure Plugins =========================================================");
		builder.append("#============================================================================");
		builder.append("org.quartz.plugin.triggHistory.class = org.quartz.plugins.history.LoggingJobHistoryPlugin");
		// This plugin class resolves the bare job file name against the configPath system property
		// when it is not found as given.
		builder.append("org.quartz.plugin.jobInitializer.class = cn.mitavo.jhf.trader.mcut.util.JHFJobInitializationPlugin");
		builder.append("#============================================================================");
		builder.append("org.quartz.plugin.jobInitializer.fileName = " + jobFileName);
		builder.append("org.quartz.plugin.jobInitializer.overWriteExistingJobs = false");
		builder.append("org.quartz.plugin.jobInitializer.failOnFileNotFound = true");
		builder.append("org.quartz.plugin.jobInitializer.scanInterval = 10");

		return builder.toString();
	}

	/**
	 * Emits one MCutCheckProcesser job per normal slot with status 0 and one per notice slot with
	 * status 1. Each job's name and CurrentThreadValue carry the global index, and CheckThreadNum
	 * carries the all-app total. For example, app 2's normal jobs are CheckNormalStatusJob5 to
	 * CheckNormalStatusJob11, each with CheckThreadNum 26.
	 */
	static String build1(int allNormal, int allNotice, AppDescription app, int normalIdx, int noticeIdx) {

		MsgBuilder builder = new MsgBuilder();
		builder.append("<?xml version='1.0' encoding='utf-8'?>");
		builder.append("<quartz>");
		// Normal
		for (int i = 0; i < app.getNormal(); i++) {
			int normalflag = normalIdx + i;
			builder.append("<job>");
			builder.append("   <job-detail>");
			builder.append("     <name>CheckNormalStatusJob" + normalflag + "</name>");
			builder.append("     <group>DEFAULT</group>");
			builder.append("     <description>MCUT:Check Normal </description>");
			builder.append("     <job-class>cn.mitavo.jhf.trader.mcut.MCutCheckProcesser</job-class>");
			builder.append("     <job-data-map>");
			builder.append("        <entry><key>CheckAccountStatus  </key><value>0  </value></entry>");
			builder.append("        <entry><key>CheckThreadNum      </key><value>" + allNormal + " </value></entry> ");
			builder.append("        <entry><key>CurrentThreadValue  </key><value>" + normalflag + " </value></entry>");
			builder.append("        <entry><key>MaxResults          </key><value>" + MAX_RESULT + " </value></entry>");
			builder.append("     </job-data-map>");
			builder.append("    </job-detail>");
			builder.append("    <trigger><cron>");
			builder.append("        <name>CheckNormalStatusJobTrigger" + normalflag + "</name>");
			builder.append("        <group>DEFAULT</group>");
			builder.append("        <description>CheckNormalStatusJobTrigger" + normalflag + "</description>");
			builder.append("        <job-name>CheckNormalStatusJob" + normalflag + "</job-name>");
			builder.append("        <job-group>DEFAULT</job-group>");
			// Fires every second.
			builder.append("        <cron-expression>*/1 * * ? * *</cron-expression>");
			builder.append("     </cron></trigger>");
			builder.append("</job>");

		}
		// NOTICE
		for (int i = 0; i < app.getNotice(); i++) {
			int noticeflag = noticeIdx + i ;
			builder.append("<job>");
			builder.append("   <job-detail>");
			builder.append("     <name>CheckNoticeStatusJob" + noticeflag + "</name>");
			builder.append("     <group>DEFAULT</group>");
			builder.append("     <description>MCUT:Check Notice </description>");
			builder.append("     <job-class>cn.mitavo.jhf.trader.mcut.MCutCheckProcesser</job-class>");
			builder.append("     <job-data-map>");
			builder.append("        <entry><key>CheckAccountStatus  </key><value>1  </value></entry>");
			builder.append("        <entry><key>CheckThreadNum      </key><value>" + allNotice + " </value></entry> ");
			builder.append("        <entry><key>CurrentThreadValue  </key><value>" + noticeflag + " </value></entry>");
			builder.append("        <entry><key>MaxResults          </key><value>" + MAX_RESULT + " </value></entry>");
			builder.append("     </job-data-map>");
			builder.append("    </job-detail>");
			builder.append("    <trigger><cron>");
			builder.append("        <name>CheckNoticeStatusJobTrigger" + noticeflag + "</name>");
			builder.append("        <group>DEFAULT</group>");
			builder.append("        <description>CheckNoticeStatusJobTrigger" + noticeflag + "</description>");
			builder.append("        <job-name>CheckNoticeStatusJob" + noticeflag + "</job-name>");
			builder.append("        <job-group>DEFAULT</job-group>");
			builder.append("        <cron-expression>*/1 * * ? * *</cron-expression>");
			builder.append("     </cron></trigger>");
			builder.append("</job>");
		}
		
		// Only apps flagged for it get the MCutUpdateStatusProcesser job, which covers statuses 0,
		// 1 and 3 and fires at second 0 of every 30th minute. Its name has no index, so it can
		// appear only once per file.
		if( app.isLogStatus() ){
			builder.append("<job>");
			builder.append("   <job-detail>");
			builder.append("     <name>MCutUpdateStatusProcesserJob</name>");
			builder.append("     <group>DEFAULT</group>");
			builder.append("     <description>MCutUpdateStatusProcesser</description>");
			builder.append("     <job-class>cn.mitavo.jhf.trader.mcut.MCutUpdateStatusProcesser</job-class>");
			builder.append("     <job-data-map>");
			builder.append("        <entry><key>CheckAccountStatus  </key><value>0,1,3  </value></entry>");
			builder.append("        <entry><key>CheckThreadNum      </key><value>1 </value></entry> ");
			builder.append("        <entry><key>CurrentThreadValue  </key><value>0 </value></entry>");
			builder.append("        <entry><key>MaxResults          </key><value>" + MAX_RESULT + " </value></entry>");
			builder.append("     </job-data-map>");
			builder.append("    </job-detail>");
			builder.append("    <trigger><cron>");
			builder.append("        <name>UpdateStatusProcesserJobTrigger</name>");
			builder.append("        <group>DEFAULT</group>");
			builder.append("        <description>UpdateStatusProcesserJobTrigger</description>");
			builder.append("        <job-name>MCutUpdateStatusProcesserJob</job-name>");
			builder.append("        <job-group>DEFAULT</job-group>");
			builder.append("        <cron-expression>0 */30 * ? * *</cron-expression>");
			builder.append("     </cron></trigger>");
			builder.append("</job>");
		}
		
		builder.append("</quartz>");

		return builder.toString();
	}

	public static void main(String[] args) throws IOException {
		build();
	}

}
