/*
 * Generates per-application Quartz configuration for the margin-cut checkers, writing a job XML
 * file and a MarginCutQuartz.properties file into a separate CONF directory for each entry in
 * apps. build() first totals the normal, notice and alert job counts over all apps. It then walks
 * the apps in order with running offsets, so that build1 gives every check job a global index and
 * the shared total. build2 sizes the thread pool and points the job loader at that app's XML.
 * saveFile writes both texts, and main runs build once.
 */
package cn.mitavo.jhf.trader.mcut.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ConfigGenerator {
    /**
     * Base output directory; app 1's files go into a CONF1 directory under it, as
     * MargincutJOB1.xml and MarginCutQuartz.properties.
     */
    static final String OUTPUT = "F:\\";

    static final int MAX_RESULT = 1000; //每次从数据库读取的最大条数

    /**
     * With these two entries the totals are 11 normal, 4 notice and 4 alert jobs. App 1 takes
     * normal indices 0–2 and app 2 takes 3–10, while notice and alert indices are 0 for app 1 and
     * 1–3 for app 2. Only app 1 gets the status update job.
     */
    static AppDescription[] apps = new AppDescription[]{
            new AppDescription(1, 3, 1, 1, true),
            new AppDescription(2, 8, 3, 3, false),
    };


    /**
     * Writes body1 as the job XML and body2 as the properties file, both encoded with the platform
     * default charset through String.getBytes(); existing files are replaced.
     */
    static void saveFile(String body1, String body2, int appId) throws IOException {
        String path = OUTPUT + File.separator + "CONF" + appId;

        // Creates the CONF directory and any missing parents before the files are opened; if the
        // directory cannot be created, opening the file below throws.
        new File(path).mkdirs();

        // The job file name carries the appId, for example MargincutJOB2.xml for app 2.
        File file = new File(path + File.separator + "MargincutJOB" + appId +".xml");
        FileOutputStream fos = new FileOutputStream(file);
        fos.write(body1.getBytes());
        fos.flush();
        fos.close();

        // This name must equal MargincutParameter's parameterFile, because that class loads its
        // settings by this name.
        file = new File(path + File.separator + "MarginCutQuartz.properties");
        fos = new FileOutputStream(file);
        fos.write(body2.getBytes());
        fos.flush();
        fos.close();
    }


    static void build() throws IOException {

        // Totals are summed first so that every job can carry the count across all apps, while the
        // Idx values are running offsets that are advanced only after an app's files are written.
        int allNormal = 0, normalIdx = 0,
                allNotice = 0, noticeIdx = 0,
                allAlert  = 0, alertIdx  = 0;

        // This first pass only sums the counts; with the current apps it yields 11, 4 and 4.
        for(AppDescription app : apps) {
            allNormal += app.getNormal();
            allNotice += app.getNotice();
            allAlert  += app.getAlert();
        }

        for(AppDescription app : apps) {
            // Offsets are passed in before they are advanced, so each app's indices start at the
            // sum of the earlier apps' counts and no index repeats across apps.
            String body1 = build1(allNormal, allNotice, allAlert, app, normalIdx, noticeIdx, alertIdx);

            // The thread count is the app's job count plus one, which gives 3+1+1+1 = 6 for app 1
            // and 8+3+3+1 = 15 for app 2; the XML name matches the file that saveFile writes for
            // the same appId.
            String body2 = build2(app.getNormal()+app.getNotice()+app.getAlert() +1, "MargincutJOB"+ app.getAppId() + ".xml");

            saveFile(body1,body2, app.getAppId());

            normalIdx+=app.getNormal();
            noticeIdx+=app.getNotice();
            alertIdx+=app.getAlert();
        }
    }

    /**
     * Builds the Quartz properties text: a SimpleThreadPool of threadCount threads, an in-memory
     * RAMJobStore, a job history logging plugin, and JHFJobInitializationPlugin loading jobs from
     * jobFileName.
     */
    static String build2(int  threadCount, String jobFileName) {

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
        builder.append("org.quartz.plugin.jobInitializer.class = cn.mitavo.jhf.trader.mcut.util.JHFJobInitializationPlugin");
        builder.append("#============================================================================");
        // Must name the XML that saveFile writes beside this file, since build() passes the same
        // MargincutJOB<appId>.xml name to both.
        builder.append("org.quartz.plugin.jobInitializer.fileName = " + jobFileName          );
        builder.append("org.quartz.plugin.jobInitializer.overWriteExistingJobs = false");
        builder.append("org.quartz.plugin.jobInitializer.failOnFileNotFound = true");
        builder.append("org.quartz.plugin.jobInitializer.scanInterval = 10");
        builder.append("#============================================================================");
        builder.append("# SendMailPollParameter======================================================");
        builder.append("#============================================================================");
        // These Margincut keys are the ones MargincutParameter.create reads from this file, and
        // each value written equals the default that create uses.
        builder.append("Margincut.ThreadPoolKeepAliveTime=60");
        builder.append("Margincut.ThreadPoolCcorePoolSize=4");
        builder.append("Margincut.ThreadPoolMaximumPoolSize=10");
        builder.append("Margincut.ThreadPoolTaskQueueSize=10000");
        builder.append("#unit:sec");
        builder.append("Margincut.SendMailTimeInterval=86400");


        return builder.toString();
    }

    /**
     * Builds one app's job XML: a block for each normal, notice and alert job, then the status
     * update job if the app's flag is set. Each check job runs MCutCheckProcesser with
     * CheckAccountStatus 0, 1 or 2 for normal, notice or alert. CheckThreadNum is set to the total
     * for that kind across all apps, and CurrentThreadValue to the job's global index.
     */
    static String build1(int allNormal, int allNotice, int allAlert, AppDescription app,
                         int normalIdx, int noticeIdx, int alertIdx) {

        MsgBuilder builder = new MsgBuilder();

        builder.append("<?xml version='1.0' encoding='utf-8'?>");
        builder.append("<quartz>");

        for(int i=0; i<app.getNormal(); i++) {
            // Global index: app 2's first normal job gets 3 + 0 = 3, since app 1 holds 0–2; the
            // index also keeps job and trigger names distinct across apps.
            int normalflag = normalIdx + i;

            builder.append("<job>"																																					);
            builder.append("   <job-detail>"																																			);
            builder.append("     <name>CheckNormalStatusJob"+ normalflag +"</name>"																									);
            builder.append("     <group>DEFAULT</group>"																																);
            builder.append("     <description>MCUT:Check Normal </description>"																										);
            builder.append("     <job-class>cn.mitavo.jhf.trader.mcut.MCutCheckProcesser</job-class>"																					);
            builder.append("     <job-data-map>"																																		);
            builder.append("        <entry><key>CheckAccountStatus  </key><value>0  </value></entry>"																					);
            // This is the total across all apps, not this app's count, so app 1 writes 11 here
            // although it runs only 3 normal jobs.
            builder.append("        <entry><key>CheckThreadNum      </key><value>"+allNormal+" </value></entry> "																																);
            builder.append("        <entry><key>CurrentThreadValue  </key><value>"+normalflag+" </value></entry>"																		);
            builder.append("        <entry><key>MaxResults          </key><value>1000 </value></entry>"																					);
            builder.append("     </job-data-map>"																																		);
            builder.append("    </job-detail>"																																			);
            builder.append("    <trigger><cron>"																																		);
            builder.append("        <name>CheckNormalStatusJobTrigger"+normalflag+"</name>"																						);
            builder.append("        <group>DEFAULT</group>"																															);
            builder.append("        <description>CheckNormalStatusJobTrigger"+normalflag+"</description>"																		);
            builder.append("        <job-name>CheckNormalStatusJob"+normalflag+"</job-name>"																					);
            builder.append("        <job-group>DEFAULT</job-group>"																													);
            builder.append("        <cron-expression>*/1 * * ? * *</cron-expression>"																									);
            builder.append("     </cron></trigger>"																																		);
            builder.append("</job>"																																						);

        }

        for(int i=0; i<app.getNotice(); i++) {

            // Same offset scheme as the normal jobs: app 2's notice jobs get 1, 2 and 3, after app
            // 1's index 0.
            int noticeflag = noticeIdx + i;

            builder.append("<job>"																																					);
            builder.append("   <job-detail>"																																			);
            builder.append("     <name>CheckNoticeStatusJob"+noticeflag+"</name>"																										);
            builder.append("     <group>DEFAULT</group>"																																);
            builder.append("     <description>MCUT:Check Notice </description>"																										);
            builder.append("     <job-class>cn.mitavo.jhf.trader.mcut.MCutCheckProcesser</job-class>"																					);
            builder.append("     <job-data-map>"																																		);
            // Status code 1 marks the notice group; CheckThreadNum below is the notice total,
            // which is 4 with the current apps.
            builder.append("        <entry><key>CheckAccountStatus  </key><value>1  </value></entry>"																					);
            builder.append("        <entry><key>CheckThreadNum      </key><value>"+allNotice+" </value></entry> "																																);
            builder.append("        <entry><key>CurrentThreadValue  </key><value>"+noticeflag+" </value></entry>"																		);
            builder.append("        <entry><key>MaxResults          </key><value>1000 </value></entry>"																					);
            builder.append("     </job-data-map>"																																		);
            builder.append("    </job-detail>"																																			);
            builder.append("    <trigger><cron>"																																		);
            builder.append("        <name>CheckNoticeStatusJobTrigger"+noticeflag+"</name>"																						);
            builder.append("        <group>DEFAULT</group>"																															);
            builder.append("        <description>CheckNoticeStatusJobTrigger"+noticeflag+"</description>"																		);
            builder.append("        <job-name>CheckNoticeStatusJob"+noticeflag+"</job-name>"																					);
            builder.append("        <job-group>DEFAULT</job-group>"																													);
            builder.append("        <cron-expression>*/1 * * ? * *</cron-expression>"																									);
            builder.append("     </cron></trigger>"																																		);
            builder.append("</job>"	);
        }

        for(int i=0; i<app.getAlert(); i++) {

            // Alert indices follow the same scheme but are numbered separately from the normal and
            // notice indices.
            int alertflag = alertIdx + i;

            builder.append("<job>"	);
            builder.append("   <job-detail>"	);
            builder.append("     <name>CheckAlertStatusJob"+alertflag+"</name>"	);
            builder.append("     <group>DEFAULT</group>"	);
            builder.append("     <description>MCUT:Check Alert </description>"	);
            builder.append("     <job-class>cn.mitavo.jhf.trader.mcut.MCutCheckProcesser</job-class>"	);
            builder.append("     <job-data-map>"	);
            // Status code 2 marks the alert group.
            builder.append("        <entry><key>CheckAccountStatus  </key><value>2  </value></entry>"	);
            builder.append("        <entry><key>CheckThreadNum      </key><value>"+allAlert+" </value></entry> "	);
            builder.append("        <entry><key>CurrentThreadValue  </key><value>"+alertflag+" </value></entry>"	);
            builder.append("        <entry><key>MaxResults          </key><value>1000 </value></entry>"	);
            builder.append("     </job-data-map>"	);
            builder.append("    </job-detail>"	);
            builder.append("    <trigger><cron>"	);
            builder.append("        <name>CheckAlertStatusJobTrigger"+alertflag+"</name>"	);
            builder.append("        <group>DEFAULT</group>"	);
            builder.append("        <description>CheckAlertStatusJobTrigger"+alertflag+"</description>"	);
            builder.append("        <job-name>CheckAlertStatusJob"+alertflag+"</job-name>"	);
            builder.append("        <job-group>DEFAULT</job-group>"	);
            builder.append("        <cron-expression>*/1 * * ? * *</cron-expression>"	);
            builder.append("     </cron></trigger>"	);
            builder.append("</job>"	
)                                                                                                                                   ;
        }


        // Only apps flagged with isLogStatus get the single MCutUpdateStatusProcesser job, so with
        // the current apps its fixed job name appears in one generated file.
        if(app.isLogStatus()) {
            builder.append("<job>"																																					);
            builder.append("   <job-detail>"																																			);
            builder.append("     <name>MCutUpdateStatusProcesserJob</name>"																											);
            builder.append("     <group>DEFAULT</group>"																																);
            builder.append("     <description>MCutUpdateStatusProcesser</description>"																								);
            builder.append("     <job-class>cn.mitavo.jhf.trader.mcut.MCutUpdateStatusProcesser</job-class>"																		);
            builder.append("     <job-data-map>"																																		);
            // Lists statuses 0 to 3 in one entry, with CheckThreadNum 1 and CurrentThreadValue 0
            // because only one such job is written.
            builder.append("        <entry><key>CheckAccountStatus  </key><value>0,1,2,3 </value></entry>"																				);
            builder.append("        <entry><key>CheckThreadNum      </key><value>1 </value></entry> "																									);
            builder.append("        <entry><key>CurrentThreadValue  </key><value>0 </value></entry>"																			);
            builder.append("        <entry><key>MaxResults          </key><value>1000 </value></entry>"																					);
            builder.append("     </job-data-map>"																																		);
            builder.append("    </job-detail>"																																			);
            builder.append("    <trigger><cron>"																																		);
            builder.append("        <name>UpdateStatusProcesserJobTrigger</name>"																										);
            builder.append("        <group>DEFAULT</group>"																															);
            builder.append("        <description>UpdateStatusProcesserJobTrigger</description>"																							);
            builder.append("        <job-name>MCutUpdateStatusProcesserJob</job-name>"																										);
            builder.append("        <job-group>DEFAULT</job-group>"																													);
            // Fires at second 0 of every thirtieth minute, that is at :00 and :30 of each hour.
            builder.append("        <cron-expression>0 */30 * ? * *</cron-expression>"																									);
            builder.append("     </cron></trigger>"																																		);
            builder.append("</job>"																																						);
        }

        builder.append("</quartz>");
        return builder.toString();
    }

    /**
     * Running this writes the files for every entry in apps; an IOException stops the run and is
     * thrown out of main.
     */
    public static void main(String[] args) throws IOException {
        build();
    }
}
