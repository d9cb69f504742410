package com.fendadex.microid.coreui.viewbooking;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;

/** This program schedules no GPS job, so no tag maps to a job. */
public class GPSJobCreator implements JobCreator {

  @Override public Job create(String tag) {
    return null;
  }
}
