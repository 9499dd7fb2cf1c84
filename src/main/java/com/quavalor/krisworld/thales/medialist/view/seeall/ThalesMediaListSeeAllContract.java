/*
 * Declares what the see-all screen can be told to do: toggle a loading indicator, show a list of
 * see-all view models, set up the remote control from an app name, a preset-list flag and a
 * command, and show a prompt dialog.
 */
package com.quavalor.krisworld.thales.medialist.view.seeall;

import com.quavalor.krisworld.thales.common.baseui.ThalesRemoteCommand;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListSeeAllViewModel;

import java.util.List;

public class ThalesMediaListSeeAllContract {

    public interface SeeAllView {
        void setLoadingIndicator(boolean active);

        void displaySeeAll(List<ThalesMediaListSeeAllViewModel> viewModels);

        void setUpRemoteControlView(String appToPlay, boolean presetList, ThalesRemoteCommand thalesRemoteCommand);

        void displayPromptRequestDialog();
    }
}
