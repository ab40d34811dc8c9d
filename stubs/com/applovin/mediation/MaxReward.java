// Stand-in for AppLovin MAX's reward (the SDK is not served here): the reward of a watched video.
package com.applovin.mediation;

public class MaxReward {
}
