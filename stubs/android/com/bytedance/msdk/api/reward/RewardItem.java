/*
 * Stand-in for the ad SDK's reward item (the real ad service is not rebuilt here): whether the
 * reward of a watched ad was verified.
 */
package com.bytedance.msdk.api.reward;

public interface RewardItem {
    boolean rewardVerify();
}
