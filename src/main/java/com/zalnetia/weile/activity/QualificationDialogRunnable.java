/*
 * Shows a progress dialog on the qualification screen; its text is looked up in hashMap under
 * upLoadIndexfrom.
 */
package com.zalnetia.weile.activity;

import com.zalnetia.weile.uitl.DialogUitl;

class QualificationDialogRunnable implements Runnable
{
    final AddQualificationAcitity activity;

    QualificationDialogRunnable(AddQualificationAcitity addQualificationAcitity)
    {
        activity = addQualificationAcitity;
    }

    public void run()
    {
        DialogUitl.showDialog(activity, (String)activity.hashMap.get(activity.upLoadIndexfrom));
    }
}
