/*
 * Wraps the music game and music library HTTP endpoints. Each request method builds one OkGo POST
 * for a path passed through NetConstant.setHttpUrl, adds form parameters, and runs it
 * asynchronously with a JsonCallback typed to the model the endpoint returns. Most methods report
 * to the listener field set by setListener, passing one of the string tag fields as the first
 * argument so a single listener can tell replies apart. uploadMusic, checkMusicMd5 and reportMusic
 * report to a callback passed with each call instead. Many methods call requesting() before
 * sending so the view can show progress. The callbacks read the listener field only when the
 * response arrives, so setListener must run before requests are issued, and replacing or clearing
 * it redirects or silences replies still in flight.
 */
package com.bellenor.live.biz;

import android.content.Context;
import android.text.TextUtils;

import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.HnFastEnterTeamModel;
import com.seldarel.model.HnHeartModel;
import com.seldarel.model.HnMusicGameFinishModel;
import com.seldarel.model.HnMusicInviteUserListModel;
import com.seldarel.model.HnMusicListModel;
import com.seldarel.model.HnMusicListUserModel;
import com.seldarel.model.HnMusicMd5CheckModel;
import com.seldarel.model.HnMusicRankModel;
import com.seldarel.model.HnMusicRoomListBean;
import com.seldarel.model.HnMusicSearchModel;
import com.seldarel.model.HnMusicStringModel;
import com.seldarel.model.HnStringModel;

import java.io.File;

/**
 * Beyond the shared listener, nothing here keeps per-request state, so one instance can have
 * several requests outstanding at once. Nothing in this class orders their replies: each reaches
 * the listener whenever its own response comes back.
 */
public class HnMusicBiz {

    public static final String HALL = "hall";
    public static final String FAST_MATCH = "fast_match";
    public static final String PROFILE = "profile";
    public static final String SHARE = "share";
    public static final String RETURN = "return";

    public static final String WAIT_CHALLENGE = "wait_challenge";
    public static final String WAIT_LEADER = "wait_leader";
    public static final String CHALLENGE_SUCCESS = "challenge_success";
    public static final String LEADER_SUCCESS = "leader_success";
    public static final String CHALLENGE_FAILED = "challenge_failed";
    public static final String LEADER_FAILED = "leader_failed";
    public static final String LEADER_CHECK = "leader_check";
    public static final String LEADER_OVER = "leader_over";

    public static final String MUSIC = "music";
    public static final String SINGER = "singer";


    /**
     * These are instance fields, not static, so code outside this class reaches them through an
     * instance. myChallenge is the category value that makes getMusicDetailList add paging
     * parameters; compare against it with equals, as that method does.
     */
    public final String noLeader = "no_leader";
    public final String myChallenge = "my_challenge";

    /**
     * Each tag names the request that produced a result. The methods below pass it as the first
     * argument of requestFail and requestSuccess, and the listener branches on it.
     */
    public final String musicListTag = "MusicList";
    public final String musicAddChallengeTag = "MusicAddChallenge";
    public final String musicUploadTag = "MusicUpload";
    public final String musicDeleteTag = "MusicDelete";
    public final String musicSearchTag = "MusicSearch";
    public final String musicRankTag = "MusicRank";
    public final String musicInviteListTag = "MusicInviteList";
    public final String musicRoomListTag = "MusicRoomList";
    public final String musicExitTeamRoomTag = "MusicExitTeamRoom";
    public final String musicKickTeamRoomTag = "MusicKickTeamRoom";
    public final String musicReadyTeamRoomTag = "MusicReadyTeamRoom";
    public final String musicInviteInTeamRoomTag = "MusicInviteInTeamRoom";
    public final String musicMatchTeamRoomTag = "MusicMatchTeamRoom";
    public final String musicCancelMatchTeamRoomTag = "MusicCancelMatchTeamRoom";
    public final String musicSendChatTag = "MusicSendChatTeamRoomTeamRoom";
    public final String musicGameFinishRankTag = "MusicGameFinishRank";
    public final String musicExitGameRoomTag = "MusicExitGameRoom";
    public final String musicGrabMusicGameTag = "MusicGrabMusicGame";
    public final String musicAICheckTag = "MusicAICheck";
    /**
     * Both sendHeartBeat and sendPageHeartBeat report under this tag. The first delivers an
     * HnHeartModel and the second a BaseResponseModel, so a handler must check the runtime type of
     * the third argument before casting.
     */
    public final String musicHeartBeatTag = "MusicHeartBeat";
    public final String musicCheckInRoomTag = "MusicCheckInRoom";
    public final String musicSetSeatHaveVoiceTag = "MusicRoomSetSeatHaveVoice";
    public final String musicFastMatchTeamRoomTag = "MusicFastMatchTeamRoom";
    public final String musicGameStartTag = "MusicGameStart";
    /**
     * Both enterSeat and leaveSeat report under this tag, so the tag alone does not say which seat
     * action finished; the caller has to remember which one it issued.
     */
    public final String musicGameSeatReadyTag = "MusicGameSeatReady";
    public final String musicMd5CheckTag = "MusicMd5Check";
    public final String musicListUserTag = "MusicListUser";
    public final String musicListCommonTag = "MusicListCommon";
    public final String musicAddTag = "MusicAdd";
    public final String musicReportTag = "MusicReport";

    /**
     * This is the single receiver for every method that does not take its own callback. It may be
     * null, in which case those results are dropped, because every callback checks it for null
     * before use.
     */
    private BaseViewCallback listener;

    /**
     * These are values a caller can pass as the operation argument of addOrDeleteMusic, which
     * forwards that argument unchanged as the operate form field.
     */
    public final String ADD_OPERATION = "add";
    public final String DEL_OPERATION = "del";

    /**
     * The context argument is neither stored nor used, so an instance keeps no reference to it and
     * needs nothing else before setListener.
     */
    public HnMusicBiz(Context context) {
    }

    //发送心跳
    public void sendHeartBeat(String roomId, boolean isTeamRoom) {
        // room_type is musicTeam when isTeamRoom is true, otherwise musicGame. Note the spellings
        // differ from the team/game values in sendChat and the music_team/music_game values in
        // sendPageHeartBeat; each endpoint expects its own vocabulary. This call skips
        // requesting(), so a repeating heartbeat does not trigger progress UI.
        PostRequest postRequest = OkGo.<HnHeartModel>post(NetConstant.setHttpUrl("/user/Musicgame/heartbeat")).params("room_id", roomId)
                .params("room_type", isTeamRoom ? "musicTeam" : "musicGame").isMultipart(true);
        postRequest.execute(new JsonCallback<HnHeartModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(musicHeartBeatTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(HnHeartModel baseResponseModel, String msg) {
                if (listener != null) {
                    // The second argument is an empty string rather than null. This matters to
                    // handlers that call methods on it without a null check.
                    listener.requestSuccess(musicHeartBeatTag, "", baseResponseModel);
                }
            }
        });
    }

    /**
     * This sends a bare POST with no parameters, so the server must work out the seat from the
     * session. requesting() fires first; the result arrives under musicGameSeatReadyTag, the same
     * tag enterSeat uses.
     */
    public void leaveSeat() {
        if (listener != null) {
            listener.requesting();
        }
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/musicgame/teamLeaveSeat")).execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(musicGameSeatReadyTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(BaseResponseModel baseResponseModel, String msg) {
                if (listener != null) {
                    listener.requestSuccess(musicGameSeatReadyTag, "", baseResponseModel);
                }
            }
        });
    }

    /**
     * Results go only to the callback given here, not to the listener field, and both outcomes
     * carry an empty tag. The caller therefore tells them apart by which callback instance fired.
     * musicLists is sent as a single string exactly as given.
     */
    public void uploadMusic(String type, String musicLists, final BaseViewCallback callback) {
        PostRequest postRequest = OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/music/uploadMusic")).params("type", type)
                .params("music_lists", musicLists);
        postRequest.execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (callback != null) {
                    // A null callback is allowed; the failure is then silently dropped.
                    callback.requestFail("", code, msg);
                }
            }

            @Override
            public void onRequestSuccess(BaseResponseModel baseResponseModel, String msg) {
                if (callback != null) {
                    callback.requestSuccess("", "", baseResponseModel);
                }
            }
        });
    }

    public void searchMusic(String keyword, int page) {
        if (listener != null) {
            listener.requesting();
        }
        // Pages are fixed at 20 items and page is sent as given. Callers detect the last page by a
        // result shorter than 20 rows, since no total is computed here.
        PostRequest postRequest = OkGo.<HnMusicSearchModel>post(NetConstant.setHttpUrl("/user/music/index"))
                .params("search_key", keyword)
                .params("page", page)
                .params("pagesize", "20")
                .isMultipart(true);
        postRequest.execute(new JsonCallback<HnMusicSearchModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(musicSearchTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(HnMusicSearchModel baseResponseModel, String msg) {
                if (listener != null) {
                    // The success path passes null as the second argument, unlike most methods
                    // here that pass an empty string.
                    listener.requestSuccess(musicSearchTag, null, baseResponseModel);
                }
            }
        });
    }

    /**
     * 发送聊天
     *
     * @param content
     * @param isTeamRoom  是否是多人房间
     * @param isExpersion 是否是表情
     */
    public void sendChat(String roomId, String content, boolean isTeamRoom, boolean isExpersion) {
        // content_type becomes expression when isExpersion is true, else text, and room_type
        // becomes team or game from isTeamRoom. The content string goes unchanged, so an emoji
        // code and plain text share the same field. No requesting() call is made, which keeps chat
        // sending quiet in the UI.
        PostRequest postRequest = OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/Musicgame/sendChat"))
                .params("room_id", roomId)
                .params("content", content)
                .params("content_type", isExpersion ? "expression" : "text")
                .params("room_type", isTeamRoom ? "team" : "game");
        postRequest.execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(musicSendChatTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(BaseResponseModel baseResponseModel, String msg) {
                if (listener != null) {
                    listener.requestSuccess(musicSendChatTag, "", baseResponseModel);
                }
            }
        });

    }

    /**
     * Replacing the listener redirects every request already in flight, because the anonymous
     * callbacks read this field at response time rather than capturing it. Passing null silences
     * them.
     */
    public void setListener(BaseViewCallback listener) {
        this.listener = listener;
    }

    public void getGameUserStatus(String gameid) {
        // Both callback bodies are empty, so neither the response nor a failure reaches the
        // listener or anyone else. The request is sent only for its effect on the server.
        PostRequest postRequest = OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/Musicgame/getGameUserStatus"))
                .params("game_id", gameid)
                .isMultipart(true);
        postRequest.execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
            }

            @Override
            public void onRequestSuccess(BaseResponseModel baseResponseModel, String msg) {

            }
        });

    }

    //上麦闭麦
    public void lockSeatSound(final String userID, final String isHave, final int pos) {
        // isHave is sent verbatim as lock_status, so the caller must already hold the exact value
        // the endpoint expects; no boolean conversion happens here.
        PostRequest postRequest = OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/Musicgame/lockSound"))
                .params("to_user_id", userID)
                .params("lock_status", isHave).isMultipart(true);
        postRequest.execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(musicSetSeatHaveVoiceTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(BaseResponseModel baseResponseModel, String msg) {
                if (listener != null) {
                    // On success the third argument is the boxed Integer pos, not the response
                    // model, and the second is the userID. A handler for musicSetSeatHaveVoiceTag
                    // must cast the third argument to Integer to find the seat, for example pos 2
                    // arrives as Integer 2 with the target user's id.
                    listener.requestSuccess(musicSetSeatHaveVoiceTag, userID, pos);
                }
            }
        });

    }

    //开始游戏
    public void startGame() {
        if (listener != null) {
            listener.requesting();
        }
        // This is a bare POST with no parameters; requesting() fires before it, so the view should
        // expect either a success or a failure under musicGameStartTag to dismiss its progress
        // state.
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/musicgame/startGame")).execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(musicGameStartTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(BaseResponseModel baseResponseModel, String msg) {
                if (listener != null) {
                    listener.requestSuccess(musicGameStartTag, "", baseResponseModel);
                }
            }
        });
    }

    public void submitMusicUpload(String musicQuestionId, String musicSource) {
        if (listener != null) {
            listener.requesting();
        }
        // Both fields are sent unchanged. The success path passes null as the second argument, so
        // the handler learns nothing about which upload finished beyond the tag.
        PostRequest postRequest = OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/music/upload")).params("music_question_id", musicQuestionId)
                .params("music_source", musicSource)
                .isMultipart(true);
        postRequest.execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(musicUploadTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(BaseResponseModel baseResponseModel, String msg) {
                if (listener != null) {
                    listener.requestSuccess(musicUploadTag, null, baseResponseModel);
                }
            }
        });

    }

    public void fetchChallenge(String musicQuestionId, final int pos) {
        if (listener != null) {
            listener.requesting();
        }
        // The response is parsed as an HnStringModel. pos is never sent to the server; it is only
        // echoed back so the listener can update the matching list row.
        PostRequest postRequest = OkGo.<HnStringModel>post(NetConstant.setHttpUrl("/user/music/get"))
                .params("music_question_id", musicQuestionId)
                .isMultipart(true);
        postRequest.execute(new JsonCallback<HnStringModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(musicAddChallengeTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(HnStringModel baseResponseModel, String msg) {
                if (listener != null) {
                    // pos is turned into its decimal string: pos 4 becomes "4", and the listener
                    // must parse it back with Integer.parseInt.
                    listener.requestSuccess(musicAddChallengeTag, pos + "", baseResponseModel);
                }
            }
        });

    }

    /**
     * 退出快速匹配
     */
    public void cancelMatch() {
        // This method does not call requesting() before cancelling, so no progress state is shown,
        // yet failures still reach the listener under musicCancelMatchTeamRoomTag.
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/Musicgame/cancelMatch")).execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(musicCancelMatchTeamRoomTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(BaseResponseModel baseResponseModel, String msg) {
                if (listener != null) {
                    listener.requestSuccess(musicCancelMatchTeamRoomTag, "", baseResponseModel);
                }
            }
        });

    }

    public void getUserRoomInfo() {
        // This sends no parameters; the returned HnMusicStringModel is forwarded whole under
        // musicCheckInRoomTag with an empty second argument.
        OkGo.<HnMusicStringModel>post(NetConstant.setHttpUrl("/user/Musicgame/userMusicRoomInfo")).execute(new JsonCallback<HnMusicStringModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(musicCheckInRoomTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(HnMusicStringModel baseResponseModel, String msg) {
                if (listener != null) {
                    listener.requestSuccess(musicCheckInRoomTag, "", baseResponseModel);
                }
            }
        });

    }


    /**
     * Results go to the callback argument, not the listener field, which lets several rows check
     * their files at once with separate receivers. position is echoed back so each reply can be
     * matched to its row.
     */
    public void checkMusicMd5(final int position, String fileMD5, final BaseViewCallback callback) {
        PostRequest request = OkGo.<HnMusicMd5CheckModel>post(NetConstant.setHttpUrl("/user/music/checkMusicFileMD5"))
                .params("file_md5", fileMD5);
        request.execute(new JsonCallback<HnMusicMd5CheckModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (callback != null) {
                    // In the failure path, position is passed in the slot other methods use for
                    // the server error code, so a handler for musicMd5CheckTag reads the int
                    // argument as the row index, and the real error code is lost.
                    callback.requestFail(musicMd5CheckTag, position, msg);
                }
            }

            @Override
            public void onRequestSuccess(HnMusicMd5CheckModel baseResponseModel, String msg) {
                if (callback != null) {
                    // On success the position comes back as a string, for example 7 becomes "7",
                    // together with the HnMusicMd5CheckModel.
                    callback.requestSuccess(musicMd5CheckTag, position + "", baseResponseModel);
                }
            }
        });
    }

    public void deleteChallenge(String musicQuestionId, final int pos) {
        if (listener != null) {
            listener.requesting();
        }
        // pos is echoed back as a string on success so the listener can remove the matching row. A
        // failure carries only the code and message, so the caller must remember which row it
        // tried to delete.
        PostRequest postRequest = OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/music/delMyChallenge"))
                .params("music_question_id", musicQuestionId)
                .isMultipart(true);
        postRequest.execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(musicDeleteTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(BaseResponseModel baseResponseModel, String msg) {
                if (listener != null) {
                    listener.requestSuccess(musicDeleteTag, pos + "", baseResponseModel);
                }
            }
        });

    }

    /**
     * 上座位
     */
    public void enterSeat() {
        if (listener != null) {
            listener.requesting();
        }
        // This is a bare POST, and its result shares musicGameSeatReadyTag with leaveSeat.
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/musicgame/teamEnterSeat")).execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(musicGameSeatReadyTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(BaseResponseModel baseResponseModel, String msg) {
                if (listener != null) {
                    listener.requestSuccess(musicGameSeatReadyTag, "", baseResponseModel);
                }
            }
        });

    }

    /**
     * 退出音乐游戏房间
     */
    public void exitGameRoom(String gameId) {
        // A bare POST is sent without any parameters, and no requesting() call is made, so exiting
        // shows no progress state; the outcome still reaches the listener under
        // musicExitGameRoomTag.
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/Musicgame/exitGameRoom")).execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(musicExitGameRoomTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(BaseResponseModel baseResponseModel, String msg) {
                if (listener != null) {
                    listener.requestSuccess(musicExitGameRoomTag, "", baseResponseModel);
                }
            }
        });

    }

    public void exitTeamRoom() {
        if (listener != null) {
            listener.requesting();
        }
        // Unlike exitGameRoom, this calls requesting() first, so the view should expect a
        // musicExitTeamRoomTag reply to clear its progress state.
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/Musicgame/exitTeamRoom")).execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(musicExitTeamRoomTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(BaseResponseModel baseResponseModel, String msg) {
                if (listener != null) {
                    listener.requestSuccess(musicExitTeamRoomTag, "", baseResponseModel);
                }
            }
        });

    }

    public void getInviteUserList(boolean isChat, int page) {
        if (listener != null) {
            listener.requesting();
        }
        // page is converted to a string here, and get_type is chat when isChat is true, otherwise
        // game. Pages hold 20 users; the success path passes null as the second argument.
        PostRequest postRequest = OkGo.<HnMusicInviteUserListModel>post(NetConstant.setHttpUrl("/user/Musicgame/getInviteUserList"))
                .params("page", page + "")
                .params("get_type", isChat ? "chat" : "game")
                .params("pagesize", "20")
                .isMultipart(true);
        postRequest.execute(new JsonCallback<HnMusicInviteUserListModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(musicInviteListTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(HnMusicInviteUserListModel baseResponseModel, String msg) {
                if (listener != null) {
                    listener.requestSuccess(musicInviteListTag, null, baseResponseModel);
                }
            }
        });

    }

    /**
     * 获取歌单
     *
     * @param keyword
     */
    public void getCommonMusicList(int page, final String keyword) {
        // keyword is echoed back as the second argument on success. When searches overlap, the
        // listener can compare it with the current query and drop replies for an older keyword. No
        // requesting() call is made, so paging through results shows no progress state.
        PostRequest postRequest1 = OkGo.<HnMusicListUserModel>post(NetConstant.setHttpUrl("/user/music/musicList"))
                .params("keyword", keyword)
                .params("page", page + "")
                .params("pagesize", "20");
        postRequest1.execute(new JsonCallback<HnMusicListUserModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(musicListCommonTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(HnMusicListUserModel baseResponseModel, String msg) {
                if (listener != null) {
                    listener.requestSuccess(musicListCommonTag, keyword, baseResponseModel);
                }
            }
        });
    }

    public void getGameRanking(String gameid) {
        // The game id is sent as game_id. The HnMusicGameFinishModel arrives under
        // musicGameFinishRankTag with an empty second argument.
        PostRequest postRequest = OkGo.<HnMusicGameFinishModel>post(NetConstant.setHttpUrl("/user/Musicgame/musicGameRanking"))
                .params("game_id", gameid)
                .isMultipart(true);
        postRequest.execute(new JsonCallback<HnMusicGameFinishModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(musicGameFinishRankTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(HnMusicGameFinishModel baseResponseModel, String msg) {
                if (listener != null) {
                    listener.requestSuccess(musicGameFinishRankTag, "", baseResponseModel);
                }
            }
        });

    }

    public void getMusicDetailList(String tag, String musicId, int page) {
        if (listener != null) {
            listener.requesting();
        }
        // Parameters go into an HnHashMap so that fields can be added conditionally before the
        // request is built.
        HnHashMap params = new HnHashMap();
        params.put("category", tag);
        // TextUtils.isEmpty is true for both null and "", so music_id is omitted in either case
        // rather than sent empty.
        if (!TextUtils.isEmpty(musicId)) {
            params.put("music_id", musicId);
        }
        // Paging applies only to the my_challenge category. For example, tag "my_challenge" with
        // page 2 sends category, page "2" and pagesize "20", while any other tag sends no paging
        // fields and page is ignored.
        if (myChallenge.equals(tag)) {
            params.put("page", "" + page);
            params.put("pagesize", "20");
        }
        PostRequest postRequest = OkGo.<HnMusicListModel>post(NetConstant.setHttpUrl("/user/music/detailList"))
                .params(params)
                .isMultipart(true);
        postRequest.execute(new JsonCallback<HnMusicListModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(musicListTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(HnMusicListModel baseResponseModel, String msg) {
                if (listener != null) {
                    listener.requestSuccess(musicListTag, null, baseResponseModel);
                }
            }
        });

    }

    /**
     * 获取个人的歌单
     *
     * @param page
     */
    public void getUserMusicList(int page) {
        // The page size here is 200, not the 20 used elsewhere, so one request usually returns a
        // user's whole list.
        PostRequest postRequest = OkGo.<HnMusicListUserModel>post(NetConstant.setHttpUrl("/user/music/userMusicList"))
                .params("page", "" + page)
                .params("pagesize", "200");
        postRequest.execute(new JsonCallback<HnMusicListUserModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(musicListUserTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(HnMusicListUserModel baseResponseModel, String msg) {
                if (listener != null) {
                    listener.requestSuccess(musicListUserTag, "", baseResponseModel);
                }
            }
        });

    }

    /**
     * 获取房间列表
     *
     * @param page 页码
     */
    public void getRoomList(int page, boolean isGame) {
        // isGame picks the endpoint: true queries GameRoomList, false queries teamRoomList. Both
        // replies are parsed as HnMusicRoomListBean and reported under the same musicRoomListTag,
        // so the caller must remember which kind it asked for.
        PostRequest postRequest = OkGo.<HnMusicRoomListBean>post(NetConstant.setHttpUrl(isGame ? "/user/Musicgame/GameRoomList" : "/user/Musicgame/teamRoomList")).params("page", page + "")
                .params("pagesize", "20")
                .isMultipart(true);
        postRequest.execute(new JsonCallback<HnMusicRoomListBean>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(musicRoomListTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(HnMusicRoomListBean baseResponseModel, String msg) {
                if (listener != null) {
                    listener.requestSuccess(musicRoomListTag, null, baseResponseModel);
                }
            }
        });

    }

    public void grabSing(String questionId) {
        // This sends question_id only, with no requesting() call, so the grab attempt shows no
        // progress state; the result arrives under musicGrabMusicGameTag.
        PostRequest postRequest = OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/Musicgame/grabSing"))
                .params("question_id", questionId);
        postRequest.execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(musicGrabMusicGameTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(BaseResponseModel baseResponseModel, String msg) {
                if (listener != null) {
                    listener.requestSuccess(musicGrabMusicGameTag, "", baseResponseModel);
                }
            }
        });
    }

    /**
     * 邀请成员
     *
     * @param touserid
     */
    public void inviteUser(final String touserid, final int pos) {
        if (listener != null) {
            listener.requesting();
        }
        // pos is not sent; it is echoed on success as a string so the listener can mark the
        // invited row, for example pos 0 becomes "0".
        PostRequest postRequest = OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/Musicgame/InviteUser"))
                .params("to_user_id", touserid);
        postRequest.execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(musicInviteInTeamRoomTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(BaseResponseModel baseResponseModel, String msg) {
                if (listener != null) {
                    listener.requestSuccess(musicInviteInTeamRoomTag, pos + "", baseResponseModel);
                }
            }
        });
    }

    public void kickTeamUser(final String userId, final int pos) {
        if (listener != null) {
            listener.requesting();
        }
        // Both userId and pos are final because the success callback uses them after this method
        // has returned.
        PostRequest postRequest = OkGo.<HnStringModel>post(NetConstant.setHttpUrl("/user/Musicgame/removeTeamUser"))
                .params("to_user_id", userId);
        postRequest.execute(new JsonCallback<HnStringModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(musicKickTeamRoomTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(HnStringModel baseResponseModel, String msg) {
                if (listener != null) {
                    // The server reply may lack its DBean, so an empty one is created. The userId
                    // and pos are then written into it, and the listener always receives a model
                    // carrying the removed user and seat. This fill-in runs only while a listener
                    // is set.
                    if (baseResponseModel.getD() == null) {
                        baseResponseModel.setD(new HnStringModel.DBean());
                    }
                    baseResponseModel.getD().setUserId(userId);
                    baseResponseModel.getD().setPos(pos);
                    listener.requestSuccess(musicKickTeamRoomTag, userId, baseResponseModel);
                }
            }
        });
    }

    /**
     * 快速匹配多人
     */
    public void fastMatchTeam() {
        if (listener != null) {
            listener.requesting();
        }
        OkGo.<HnFastEnterTeamModel>post(NetConstant.setHttpUrl("/user/musicgame/fastEnterTeam")).execute(new JsonCallback<HnFastEnterTeamModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(musicFastMatchTeamRoomTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(HnFastEnterTeamModel baseResponseModel, String msg) {
                if (listener != null) {
                    listener.requestSuccess(musicFastMatchTeamRoomTag, "", baseResponseModel);
                }
            }
        });
    }

    /**
     * 快速匹配单人
     */
    public void matchTeamRoom(final String showDialog) {
        // The server receives no parameters. showDialog is echoed as the second argument on
        // success so the listener can decide, for example, whether to show a dialog for this
        // match.
        OkGo.<HnStringModel>post(NetConstant.setHttpUrl("/user/Musicgame/match")).execute(new JsonCallback<HnStringModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(musicMatchTeamRoomTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(HnStringModel baseResponseModel, String msg) {
                if (listener != null) {
                    listener.requestSuccess(musicMatchTeamRoomTag, showDialog, baseResponseModel);
                }
            }
        });
    }

    public void identifyAudio(String questionId, String filePath) {
        // The file at filePath is attached as check_music, and isMultipart(true) sends the body as
        // multipart form data. file_type is always the literal aac. No requesting() call is made.
        PostRequest postRequest = OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/Musicgame/AIIdentify"))
                .params("question_id", questionId)
                .params("check_music", new File(filePath))
                .params("file_type", "aac").isMultipart(true);
        postRequest.execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(musicAICheckTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(BaseResponseModel baseResponseModel, String msg) {
                if (listener != null) {
                    listener.requestSuccess(musicAICheckTag, "", baseResponseModel);
                }
            }
        });

    }

    /**
     * 加入或移出歌单
     */
    public void addOrDeleteMusic(final int pos, String musicSourceId, String operation) {
        // operation is forwarded unchanged as operate; ADD_OPERATION or DEL_OPERATION are the
        // values defined for it. On success pos is echoed as a string, so one handler can update
        // the right row for either operation.
        PostRequest postRequest = OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/music/addOrDelMusic"))
                .params("music_source_id", musicSourceId)
                .params("operate", operation);
        postRequest.execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(musicAddTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(BaseResponseModel baseResponseModel, String msg) {
                if (listener != null) {
                    listener.requestSuccess(musicAddTag, pos + "", baseResponseModel);
                }
            }
        });
    }

    /**
     * 获取排行榜
     */
    public void getMusicRank() {
        if (listener != null) {
            listener.requesting();
        }
        // Unlike the other requests here, this path sits under /live rather than /user.
        // requesting() fires first, and the success path passes null as the second argument.
        OkGo.<HnMusicRankModel>post(NetConstant.setHttpUrl("/live/rank/music")).execute(new JsonCallback<HnMusicRankModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(musicRankTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(HnMusicRankModel baseResponseModel, String msg) {
                if (listener != null) {
                    listener.requestSuccess(musicRankTag, null, baseResponseModel);
                }
            }
        });

    }

    public void reportMusic(String musicSourceId, String desc, final BaseViewCallback callback) {
        // Results go only to the callback argument, tagged musicReportTag; a null callback drops
        // both outcomes.
        PostRequest postRequest = OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/music/reportMusic"))
                .params("music_source_id", musicSourceId)
                .params("desc", desc);
        postRequest.execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (callback != null) {
                    callback.requestFail(musicReportTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(BaseResponseModel baseResponseModel, String msg) {
                if (callback != null) {
                    callback.requestSuccess(musicReportTag, "", baseResponseModel);
                }
            }
        });

    }

    public void setReady(final boolean ready) {
        if (listener != null) {
            listener.requesting();
        }
        // ready maps to the type field as ready or not_ready. The success path echoes it as "Y" or
        // "N", so the listener learns which state the server accepted without reading the model.
        PostRequest postRequest = OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/Musicgame/ready"))
                .params("type", ready ? "ready" : "not_ready");
        postRequest.execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(musicReadyTeamRoomTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(BaseResponseModel baseResponseModel, String msg) {
                if (listener != null) {
                    listener.requestSuccess(musicReadyTeamRoomTag, ready ? "Y" : "N", baseResponseModel);
                }
            }
        });

    }


    public void sendPageHeartBeat(boolean isBetween) {
        // category is music_team when isBetween is true, otherwise music_game. The result reports
        // under musicHeartBeatTag with a BaseResponseModel, sharing the tag with sendHeartBeat.
        PostRequest postRequest = OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/profile/pageHeartBeat"))
                .params("category", isBetween ? "music_team" : "music_game")
                .isMultipart(true);
        postRequest.execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(musicHeartBeatTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(BaseResponseModel baseResponseModel, String msg) {
                if (listener != null) {
                    listener.requestSuccess(musicHeartBeatTag, "", baseResponseModel);
                }
            }
        });
    }
}
