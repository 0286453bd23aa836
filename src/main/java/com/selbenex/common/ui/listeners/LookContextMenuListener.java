/*
 * Handles the report and delete actions of a look's context menu. Both first hide the menu through
 * contextMenuController, which the constructor does not set; it must be assigned before either
 * callback runs, or they throw. Report asks for confirmation in a dialog and, on the positive
 * button, hands the look's photo and id to Images. Delete posts an OnDeleteClicked event carrying
 * the look's hash to the Local bus.
 */
package com.selbenex.common.ui.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.selbenex.common.ui.components.ContextMenu;
import com.selbenex.common.ui.presenters.ContextViewController;
import com.selbenex.common.utils.Images;
import com.selbenex.events.OnDeleteClicked;
import com.selbenex.model.Look;
import com.belnero.common.interfaces.Postable;

import javax.inject.Inject;
import javax.inject.Named;

public class LookContextMenuListener implements ContextMenu.OnMenuItemClickListener
{
    final Images images;
    final Postable bus;
    ContextViewController contextMenuController;

    @Inject
    public LookContextMenuListener(@Named("Local") Postable bus, Images images)
    {
        this.bus = bus;
        this.images = images;
    }

    @Override
    public void onReportClicked(final Context context, final Look look)
    {
        contextMenuController.hideContextMenu(0);

        // Only the positive button reports; the negative button just dismisses, and nothing is
        // sent if the dialog is cancelled.
        new AlertDialog.Builder(context)
            .setMessage(2131886759)
            .setPositiveButton(2131886761, new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    // context and look are final so the anonymous listener can still use them
                    // after onReportClicked has returned.
                    images.getImageAndReport(context, look.getPhoto(), look.getId());
                }
            })
            .setNegativeButton(2131886760, new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    dialog.dismiss();
                }
            })
            .show();
    }

    @Override
    public void onDeleteClicked(final Context context, final Look look)
    {
        contextMenuController.hideContextMenu(0);
        // Only the hash is sent; the deletion itself is left to subscribers of OnDeleteClicked.
        bus.post(new OnDeleteClicked(look.getHash()));
    }
}
