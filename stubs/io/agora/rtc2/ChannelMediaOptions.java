/*
 * Stand-in for Agora RTC's ChannelMediaOptions (native SDK not loadable here); unset fields are null.
 */
package io.agora.rtc2;

public class ChannelMediaOptions {

    public Integer channelProfile;
    public Integer clientRoleType;
    public Integer audienceLatencyLevel;
    public Boolean autoSubscribeAudio;
    public Boolean autoSubscribeVideo;
    public Boolean publishCameraTrack;
    public Boolean publishMicrophoneTrack;
}
