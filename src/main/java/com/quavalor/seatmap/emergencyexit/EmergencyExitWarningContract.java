/*
 * Pairs the warning screen with its presenter: the presenter is handed the view, then answers each
 * proceed click by passing seat data back to it.
 */
package com.quavalor.seatmap.emergencyexit;

import com.quavalor.seatmap.SeatSelectedData;

public class EmergencyExitWarningContract {
    public interface View {
        void onProceedClicked(SeatSelectedData seatSelectedData);
    }

    public interface Presenter {
        void setView(View view);

        void onProceedClicked();
    }
}
