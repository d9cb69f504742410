/*
 * Job creator that handles no tag: create returns null for every tag, which the job library reads
 * as this creator producing no job.
 */
package com.fendadex.microid.coreui.viewbooking;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;

public class GPSJobCreator implements JobCreator {

  @Override public Job create(String tag) {
    return null;
  }
}
