/*
 * Lists the contribution-rank periods, each paired with its apiValue string.
 */
package com.bellenor.live.newcore.ui.overlay.contributionrank;

import org.jetbrains.annotations.NotNull;

public enum ContributionTab {

    Day("day"),
    Week("week");

    @NotNull
    private final String apiValue;

    ContributionTab(@NotNull String apiValue) {
        this.apiValue = apiValue;
    }

    @NotNull
    public final String getApiValue() {
        // Returns the lowercase "day" or "week", unlike name(), which gives "Day" or "Week".
        return apiValue;
    }
}
