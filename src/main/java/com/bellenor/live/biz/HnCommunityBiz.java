/*
 * Wraps the community short-post HTTP endpoints as asynchronous POST requests whose results all go
 * to one BaseViewCallback. Each public method builds its form fields, posts them through OkGo to a
 * path resolved by NetConstant.setHttpUrl, and in its JsonCallback reports failure or success to
 * the listener. Each report is tagged with one of the string constants, and usually also carries
 * an id or list position, so a single listener can tell the replies apart. Most success handlers
 * treat a nonzero getC() as a failure and pass getC() and getM() to requestFail; a few forward the
 * parsed model unchecked. setListener must be called before responses arrive, because every
 * callback drops its result when listener is null.
 */
package com.bellenor.live.biz;

import android.text.TextUtils;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.HnCommunityCommentModle;
import com.seldarel.model.HnCommunityCommentReplyModel;
import com.seldarel.model.HnCommunityDetailModel;
import com.seldarel.model.HnCommunityFunModel;
import com.seldarel.model.HnCommunityListModel;
import com.seldarel.model.HnCommunityMessageModel;
import com.seldarel.model.HnCommunityMyCommentModel;
import com.seldarel.model.HnCommunityRewardPeopleModel;
import com.seldarel.model.HnCommunitySendCommentModel;
import com.seldarel.model.HnCommunityTagModel;
import com.seldarel.model.HnCommunityTipModel;
import com.seldarel.model.HnCommunityZanPeopleModel;
import com.seldarel.model.HnDynamicsMoodModel;
import com.seldarel.model.HnHomeFollowModel;
import com.seldarel.model.HnHomeFollowOnlineModel;

import java.util.List;

/**
 * Holds no per-request state besides the listener. No method waits for or cancels an earlier
 * request, so several can be outstanding at once, and the tag plus key handed to the listener are
 * the only way to match a result to its call.
 */
public class HnCommunityBiz {
    /**
     * Single receiver for every result. The anonymous callbacks read this field when they run, not
     * when the request was made, so replacing it with setListener also redirects responses to
     * requests that are already in flight.
     */
    private BaseViewCallback listener;

    //帖子列表
    public final String listTag = "Commnunity_List";
    //获取帖子分类标签
    public final String tagListTag = "Commnunity_Tag_List";
    //帖子点赞
    public final String zanTag = "Commnunity_Zan";
    //评论列表
    public final String commentListTag = "Commnunity_CommentList";
    //帖子详情
    public final String detailTag = "Commnunity_Detail";
    //帖子收藏
    public final String collectTag = "Commnunity_Collect";
    //添加评论
    public final String addCommentTag = "Commnunity_AddComment";
    //评论点赞
    public final String commentZanTag = "Commnunity_CommentZan";
    //评论回复列表
    public final String commentReplyListTag = "Commnunity_CommentReplyList";
    //添加评论回复
    public final String addCommentReplyTag = "Commnunity_AddCommentReply";
    //帖子点赞列表
    public final String zanPeopleListTag = "Commnunity_ZanPeopleList";
    //帖子打赏列表
    public final String rewardPeopleListTag = "Commnunity_RewardPeopleList";
    //发布
    public final String publishTag = "Commnunity_Publish";
    //我的评论
    public final String myCommentListTag = "Commnunity_MyCommentList";
    // 删除帖子
    public final String deleteTag = "Commnunity_Delete";
    //删除评论
    public final String commentDeleteTag = "Commnunity_Comment_Delete";
    //删除评论回复
    public final String commentReplyDeleteTag = "Commnunity_CommentReply_Delete";
    //消息列表
    public final String messageTag = "Commnunity_Message";
    //帖子弹框界面
    public final String funDialogTag = "Commnunity_FunDialog";
    //话题管理
    public final String tipTag = "Commnunity_Tip";
    //添加话题
    public final String addTipTag = "Commnunity_Add_Tip";
    //删除话题
    public final String deleteTipTag = "Commnunity_Delete_Tip";
    //发布时的表情等设置
    public final String moodConfigTag = "Commnunity_Mood_Config";
    //关注
    public final String homeFollowTag = "HomeFollow";
    //关注中在线的
    public final String homeFollowOnlineTag = "HomeFollowOnline";
    //取消推荐
    public final String cancelRecommendTag = "CommunityCancelRecommend";

    /**
     * The activity argument is neither stored nor used, so construction has no side effects.
     * setListener is still needed before any result can reach a caller.
     */
    public HnCommunityBiz(BaseActivity activity) {

    }

    //取消推荐
    public synchronized void cancelRecommend(String posts_id, String cancel_flg) {
        // Both ids go out as plain form fields, passed through as given. The reply is parsed into
        // HnHomeFollowOnlineModel, the same type that loadFollowOnline uses.
        PostRequest<HnHomeFollowOnlineModel> postRequest = OkGo.<HnHomeFollowOnlineModel>post(NetConstant.setHttpUrl("/user/shortposts/cancelRecommend"))
                .params("posts_id", posts_id)
                .params("cancel_flg", cancel_flg);
        // isMultipart(true) makes OkGo send the fields as a multipart form body. execute with a
        // callback returns at once, and the synchronized lock only covers building and submitting
        // the request, not the callback bodies that run later.
        postRequest.isMultipart(true).execute(new JsonCallback<HnHomeFollowOnlineModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                // Failures reported by JsonCallback arrive here with their code and message, and
                // are passed on unchanged under cancelRecommendTag.
                if (listener != null) {
                    listener.requestFail(cancelRecommendTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(HnHomeFollowOnlineModel modle, String msg) {
                // There is no getC() check, so a parsed reply carrying a server error code still
                // reaches requestSuccess. The key is an empty string because posts_id is not
                // echoed back.
                if (listener != null) {
                    listener.requestSuccess(cancelRecommendTag, "", modle);
                }
            }
        });
    }

    //关注
    public synchronized void loadFollow() {
        // Sent with no parameters and without isMultipart, unlike most requests in this class.
        PostRequest<HnHomeFollowModel> model = OkGo.<HnHomeFollowModel>post(NetConstant.setHttpUrl("/user/user/follow"));
        model.execute(new JsonCallback<HnHomeFollowModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(homeFollowTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(HnHomeFollowModel modle, String msg) {
                if (listener != null) {
                    // Forwards the model without checking getC(), like cancelRecommend. The
                    // listener has to inspect the code itself if it cares.
                    listener.requestSuccess(homeFollowTag, "", modle);
                }
            }
        });
    }

    //关注中在线的
    public synchronized void loadFollowOnline(int page) {
        // The page is turned into a string, and the page size is fixed at 200, well above the 20
        // used by most lists here. There is no sentinel handling, so page is sent exactly as
        // given.
        PostRequest<HnHomeFollowOnlineModel> postRequest = OkGo.<HnHomeFollowOnlineModel>post(NetConstant.setHttpUrl("/user/user/getMyFollowOnlineUser"))
                .params("page", page + "")
                .params("pagesize", 200 + "");
        postRequest.isMultipart(true).execute(new JsonCallback<HnHomeFollowOnlineModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(homeFollowOnlineTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(HnHomeFollowOnlineModel modle, String msg) {
                if (listener != null) {
                    listener.requestSuccess(homeFollowOnlineTag, "", modle);
                }
            }
        });
    }

    /*获取点赞的人*/
    public synchronized void loadZanPeople(int page, String posts_id) {
        // The page size is fixed at 80. posts_id is sent so the server knows which post's likes to
        // list, and it is reused below as the success key.
        PostRequest<HnCommunityZanPeopleModel> postRequest = OkGo.<HnCommunityZanPeopleModel>post(NetConstant.setHttpUrl("/user/shortposts/likeList"))
                .params("posts_id", posts_id)
                .params("page", page + "")
                .params("pagesize", "80");
        postRequest.isMultipart(true).execute(new JsonCallback<HnCommunityZanPeopleModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(zanPeopleListTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(HnCommunityZanPeopleModel modle, String msg) {
                // A reply can parse correctly yet carry a nonzero getC(). That case goes to
                // requestFail with the server's own code and message, so the listener sees
                // transport failures and server-side refusals through the same method and tag.
                if (modle.getC() == 0) {
                    if (listener != null) {
                        listener.requestSuccess(zanPeopleListTag, posts_id, modle);
                    }
                } else {
                    if (listener != null) {
                        listener.requestFail(zanPeopleListTag, modle.getC(), modle.getM());
                    }
                }
            }
        });
    }

    /**
     * Passing null detaches the receiver. Every callback checks for null and then silently
     * discards its result, including error reports.
     */
    public void setListener(BaseViewCallback listener) {
        this.listener = listener;
    }

    /**
     * Plain string selectors for list and tag types. Nothing in this class reads them itself.
     */
    public static final String TYPE_HOT = "hot", TYPE_TIME = "time", TYPE_FOLLOW = "follow",
            TYPE_SELECTION = "selection", TYPE_COLLECT = "collect", TYPE_LIKE = "like", TYPE_SEARCH = "search", TYPE_MINE = "mine";
    /**
     * The _ALT names hold the same strings as TYPE_SELECTION and TYPE_TIME, so equals() cannot
     * tell an _ALT value from its counterpart.
     */
    public static final String TYPE_SELECTION_ALT = "selection", TYPE_TIME_ALT = "time";

    //帖子收藏
    public synchronized void collectPost(String posts_id, String is_collect, int position) {
        // is_collect is forwarded as given, and this method does not interpret it. The position
        // argument never reaches the server and is only handed back on success.
        HnHashMap params = new HnHashMap();
        params.put("posts_id", posts_id);
        params.put("is_collect", is_collect);

        PostRequest<BaseResponseModel> postRequest = OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/shortposts/collect"))
                .params(params);
        postRequest.isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(collectTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(BaseResponseModel modle, String msg) {
                if (modle.getC() == 0) {
                    if (listener != null) {
                        // On success the listener gets posts_id and the int position instead of
                        // the response model, and the response body is not forwarded.
                        listener.requestSuccess(collectTag, posts_id, position);
                    }
                } else {
                    if (listener != null) {
                        listener.requestFail(collectTag, modle.getC(), modle.getM());
                    }
                }
            }
        });
    }

    //发布
    public synchronized void publishPost(String VoiceFilePath, String post_content, String post_type, String images, String video, String position, List<String> tags) {
        // post_content, post_type and position are always put, even when null or empty. Each
        // optional field below is added only when TextUtils.isEmpty is false, meaning it is
        // neither null nor "".
        HnHashMap params = new HnHashMap();
        params.put("post_content", post_content);
        params.put("post_type", post_type);
        if (!TextUtils.isEmpty(images)) {
            params.put("images", images);
        }
        if (!TextUtils.isEmpty(video)) {
            params.put("video", video);
        }
        if (!TextUtils.isEmpty(VoiceFilePath)) {
            // The value of the VoiceFilePath argument is sent under the key mood_id.
            params.put("mood_id", VoiceFilePath);
        }
        params.put("position", position);
        // tags must not be null, since size() is called on it directly. An empty list leaves out
        // the tags field, and a list such as ["3", "7"] is joined into "3,7".
        if (tags.size() > 0) {
            params.put("tags", TextUtils.join(",", tags));
        }
        PostRequest<BaseResponseModel> postRequest = OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/shortposts/add"))
                .params(params);
        postRequest.isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(publishTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(BaseResponseModel model, String msg) {
                if (model.getC() == 0) {
                    if (listener != null) {
                        // The key argument here is null, not the empty string used by most other
                        // success calls, so a listener that reads the key for this tag must allow
                        // for null.
                        listener.requestSuccess(publishTag, null, model);
                    }
                } else {
                    if (listener != null) {
                        listener.requestFail(publishTag, model.getC(), model.getM());
                    }
                }
            }
        });
    }

    /**
     * 获取帖子评论列表
     */
    public synchronized void loadCommentList(int page, String posts_id) {
        // Fixed page size 20. The page number is sent as given, with no special value.
        HnHashMap params = new HnHashMap();
        params.put("posts_id", posts_id);
        params.put("page", page + "");
        params.put("pagesize", "20");

        PostRequest<HnCommunityCommentModle> postRequest = OkGo.<HnCommunityCommentModle>post(NetConstant.setHttpUrl("/user/shortposts/commentList"))
                .params(params);
        postRequest.isMultipart(true).execute(new JsonCallback<HnCommunityCommentModle>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(commentListTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(HnCommunityCommentModle model, String msg) {
                if (model.getC() == 0) {
                    if (listener != null) {
                        // posts_id is echoed back as the key, so comment pages can be matched to
                        // their post under the shared commentListTag.
                        listener.requestSuccess(commentListTag, posts_id, model);
                    }
                } else {
                    if (listener != null) {
                        listener.requestFail(commentListTag, model.getC(), model.getM());
                    }
                }
            }
        });
    }

    /*帖子评论点赞*/
    public synchronized void likeComment(String comment_id, String is_like, int position) {
        // is_like is forwarded unchanged. position stays local and is only reported back on
        // success.
        HnHashMap params = new HnHashMap();
        params.put("comment_id", comment_id);
        params.put("is_like", is_like);

        PostRequest<BaseResponseModel> postRequest = OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/shortposts/likeComment"))
                .params(params);

        postRequest.isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(commentZanTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(BaseResponseModel modle, String msg) {
                if (modle.getC() == 0) {
                    if (listener != null) {
                        // Reports comment_id together with the int position rather than the model,
                        // the same pattern as likePost and collectPost.
                        listener.requestSuccess(commentZanTag, comment_id, position);
                    }
                } else {
                    if (listener != null) {
                        listener.requestFail(commentZanTag, modle.getC(), modle.getM());
                    }
                }
            }
        });
    }

    /*添加评论回复*/
    public synchronized void addCommentReply(String content, String comment_id, String posts_id) {
        // Delegates with a null at_user_id, which the isEmpty check turns into no at_user_id
        // field. Calling another synchronized method on the same object does not deadlock because
        // Java monitors are reentrant.
        addCommentReplyWithAt(content, comment_id, posts_id, null);
    }

    /*添加评论回复（支持 @）*/
    public synchronized void addCommentReplyWithAt(final String content, final String comment_id, final String posts_id, String at_user_id) {
        // Posts to the same addComment endpoint as addComment, but also sends comment_id. Results
        // go under addCommentReplyTag keyed by comment_id, so the two kinds of post stay
        // distinguishable.
        HnHashMap params = new HnHashMap();
        params.put("comment_id", comment_id);
        params.put("posts_id", posts_id);
        params.put("content", content);
        // 如果指定了被@的用户ID，则添加到参数中
        if (!TextUtils.isEmpty(at_user_id)) {
            params.put("at_user_id", at_user_id);
        }

        PostRequest<HnCommunitySendCommentModel> postRequest = OkGo.<HnCommunitySendCommentModel>post(NetConstant.setHttpUrl("/user/shortposts/addComment"))
                .params(params);

        postRequest.isMultipart(true).execute(new JsonCallback<HnCommunitySendCommentModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(addCommentReplyTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(HnCommunitySendCommentModel modle, String msg) {
                if (modle.getC() == 0) {
                    if (listener != null) {
                        // The parsed HnCommunitySendCommentModel is forwarded as is, keyed by the
                        // parent comment id rather than the post id.
                        listener.requestSuccess(addCommentReplyTag, comment_id, modle);
                    }
                } else {
                    if (listener != null) {
                        listener.requestFail(addCommentReplyTag, modle.getC(), modle.getM());
                    }
                }
            }
        });
    }

    /*获取帖子打赏名单*/
    public synchronized void loadRewardPeople(int page, String posts_id) {
        // page -1 is handled specially: it sends page 1 with a pagesize of 6. Any other value is
        // sent as is with a pagesize of 20, so for example page 3 becomes page "3" and pagesize
        // "20".
        HnHashMap params = new HnHashMap();
        params.put("posts_id", posts_id);
        params.put("page", page == -1 ? "1" : page + "");
        params.put("pagesize", page == -1 ? "6" : "20");

        // The result is keyed by posts_id. The caller gets no indication of whether the 6-entry or
        // the 20-entry form was requested, so it has to remember which page value it passed.
        PostRequest<HnCommunityRewardPeopleModel> postRequest = OkGo.<HnCommunityRewardPeopleModel>post(NetConstant.setHttpUrl("/user/shortposts/giftlist_260"))
                .params(params);

        postRequest.isMultipart(true).execute(new JsonCallback<HnCommunityRewardPeopleModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(rewardPeopleListTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(HnCommunityRewardPeopleModel modle, String msg) {
                if (modle.getC() == 0) {
                    if (listener != null) {
                        listener.requestSuccess(rewardPeopleListTag, posts_id, modle);
                    }
                } else {
                    if (listener != null) {
                        listener.requestFail(rewardPeopleListTag, modle.getC(), modle.getM());
                    }
                }
            }
        });
    }

    /*获取评论回复列表*/
    public synchronized void loadReplyList(int page, String comment_id) {
        // Fixed page size 20. comment_id selects the parent comment and comes back as the success
        // key.
        HnHashMap params = new HnHashMap();
        params.put("comment_id", comment_id);
        params.put("page", page + "");
        params.put("pagesize", "20");

        PostRequest<HnCommunityCommentReplyModel> postRequest = OkGo.<HnCommunityCommentReplyModel>post(NetConstant.setHttpUrl("/user/shortposts/replyList"))
                .params(params);

        postRequest.isMultipart(true).execute(new JsonCallback<HnCommunityCommentReplyModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(commentReplyListTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(HnCommunityCommentReplyModel modle, String msg) {
                if (modle.getC() == 0) {
                    if (listener != null) {
                        listener.requestSuccess(commentReplyListTag, comment_id, modle);
                    }
                } else {
                    if (listener != null) {
                        listener.requestFail(commentReplyListTag, modle.getC(), modle.getM());
                    }
                }
            }
        });
    }

    /**
     * Unfiltered list: no search_key, no tag_id, and user_voice_flg N.
     */
    public synchronized void loadPosts(int page, String position) {
        queryPosts(page, position, null, false, null);
    }

    //动态列表
    public synchronized void loadPostsFiltered(int page, String position, String filter, boolean isTag) {
        // isTag decides where filter goes. With isTag true, a filter of "12" becomes tag_id=12 and
        // search_key is left out. With isTag false it becomes search_key and tag_id is left out,
        // so this path never sends both.
        queryPosts(page, position, isTag ? null : filter, false, isTag ? filter : null);
    }

    /**
     * Sends page, a fixed pagesize of 20, position and user_voice_flg on every call. search_key
     * and tag_id are added only when non-empty, so a direct call can send both together, which the
     * two wrappers above never do.
     */
    public synchronized void queryPosts(int page, String position, String search_key, boolean user_voice_flg, String tag_id) {
        HnHashMap params = new HnHashMap();
        params.put("page", page + "");
        params.put("pagesize", "20");
        params.put("position", position);
        if (!TextUtils.isEmpty(search_key)) {
            params.put("search_key", search_key);
        }
        if (!TextUtils.isEmpty(tag_id)) {
            params.put("tag_id", tag_id);
        }
        // The boolean is encoded as the letter Y or N, the same convention as is_new in
        // loadDetail.
        params.put("user_voice_flg", user_voice_flg ? "Y" : "N");
        PostRequest<HnCommunityListModel> postRequest = OkGo.<HnCommunityListModel>post(NetConstant.setHttpUrl("/user/shortposts/index"))
                .params(params);

        postRequest.isMultipart(true).execute(new JsonCallback<HnCommunityListModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(listTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(HnCommunityListModel model, String msg) {
                if (model.getC() == 0) {
                    if (listener != null) {
                        // position is echoed back as the key, so pages requested for different
                        // position values can be told apart even though all of them share listTag.
                        listener.requestSuccess(listTag, position, model);
                    }
                } else {
                    if (listener != null) {
                        listener.requestFail(listTag, model.getC(), model.getM());
                    }
                }
            }
        });
    }

    /*帖子点赞*/
    public synchronized void likePost(String posts_id, String is_like, int position) {
        // Same shape as likeComment but keyed by posts_id. is_like is sent exactly as the caller
        // gives it.
        HnHashMap params = new HnHashMap();
        params.put("posts_id", posts_id);
        params.put("is_like", is_like);

        PostRequest<BaseResponseModel> postRequest = OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/shortposts/like"))
                .params(params);

        postRequest.isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(zanTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(BaseResponseModel modle, String msg) {
                if (modle.getC() == 0) {
                    if (listener != null) {
                        // Returns posts_id and the int position instead of the model.
                        listener.requestSuccess(zanTag, posts_id, position);
                    }
                } else {
                    if (listener != null) {
                        listener.requestFail(zanTag, modle.getC(), modle.getM());
                    }
                }
            }
        });
    }

    /*添加评论*/
    public synchronized void addComment(final String posts_id, String content) {
        // A top-level comment, so unlike addCommentReplyWithAt no comment_id field is sent, even
        // though both post to the same endpoint.
        HnHashMap params = new HnHashMap();
        params.put("posts_id", posts_id);
        params.put("content", content);

        PostRequest<HnCommunitySendCommentModel> postRequest = OkGo.<HnCommunitySendCommentModel>post(NetConstant.setHttpUrl("/user/shortposts/addComment"))
                .params(params);

        postRequest.isMultipart(true).execute(new JsonCallback<HnCommunitySendCommentModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(addCommentTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(HnCommunitySendCommentModel modle, String msg) {
                if (modle.getC() == 0) {
                    if (listener != null) {
                        // Keyed by posts_id under addCommentTag, carrying the parsed send-comment
                        // model.
                        listener.requestSuccess(addCommentTag, posts_id, modle);
                    }
                } else {
                    if (listener != null) {
                        listener.requestFail(addCommentTag, modle.getC(), modle.getM());
                    }
                }
            }
        });
    }

    //删除话题
    public synchronized void deleteTag() {
        // This method shares its name with the deleteTag field, but it reports under deleteTipTag;
        // the deleteTag field's value is what deletePost uses. It sends no parameters, is not
        // multipart, and forwards the reply without a getC() check.
        PostRequest<BaseResponseModel> postRequest = OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/shortposts/deleteTag"));
        postRequest.execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(deleteTipTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(BaseResponseModel modle, String msg) {
                if (listener != null) {
                    listener.requestSuccess(deleteTipTag, "", modle);
                }
            }
        });
    }

    //添加话题
    public synchronized void addTag(String key) {
        // The key is sent as the content field and echoed back as the success key. There is no
        // getC() check, so the listener gets the model even when the server rejects the tag.
        HnHashMap params = new HnHashMap();
        params.put("content", key);
        PostRequest<HnCommunityTipModel> postRequest = OkGo.<HnCommunityTipModel>post(NetConstant.setHttpUrl("/user/shortposts/addtag"))
                .params(params);
        postRequest.isMultipart(true).execute(new JsonCallback<HnCommunityTipModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(addTipTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(HnCommunityTipModel modle, String msg) {
                if (listener != null) {
                    listener.requestSuccess(addTipTag, key, modle);
                }
            }
        });
    }

    //搜索话题
    public synchronized void searchTags(String type, String searchkey) {
        // type is always sent, even if null or empty, while search_key is sent only when
        // non-empty. type is echoed back so results for different types can be told apart under
        // tipTag.
        HnHashMap params = new HnHashMap();
        params.put("type", type);
        if (!TextUtils.isEmpty(searchkey)) {
            params.put("search_key", searchkey);
        }
        PostRequest<HnCommunityTipModel> postRequest = OkGo.<HnCommunityTipModel>post(NetConstant.setHttpUrl("/user/shortposts/gettag"))
                .params(params);
        postRequest.isMultipart(true).execute(new JsonCallback<HnCommunityTipModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(tipTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(HnCommunityTipModel modle, String msg) {
                // Forwards without a getC() check, like addTag and deleteTag.
                if (listener != null) {
                    listener.requestSuccess(tipTag, type, modle);
                }
            }
        });
    }

    //帖子分组标签列表
    public synchronized void loadTags() {
        // No parameters and not multipart. Unlike the other parameterless requests here, this one
        // does check getC() before reporting success.
        PostRequest<HnCommunityTagModel> postRequest = OkGo.<HnCommunityTagModel>post(NetConstant.setHttpUrl("/user/shortposts/getpoststag"));
        postRequest.execute(new JsonCallback<HnCommunityTagModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(tagListTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(HnCommunityTagModel model, String msg) {
                if (model.getC() == 0) {
                    if (listener != null) {
                        listener.requestSuccess(tagListTag, "", model);
                    }
                } else {
                    if (listener != null) {
                        listener.requestFail(tagListTag, model.getC(), model.getM());
                    }
                }
            }
        });
    }


    /**
     * 获取我的评论列表
     */
    public synchronized void loadMyComments(int page) {
        // Fixed page size 20. No id is sent, so any filtering to the current user has to come from
        // the request context outside these fields.
        HnHashMap params = new HnHashMap();
        params.put("page", page + "");
        params.put("pagesize", "20");

        PostRequest<HnCommunityMyCommentModel> postRequest = OkGo.<HnCommunityMyCommentModel>post(NetConstant.setHttpUrl("/user/shortposts/myComment"))
                .params(params);

        postRequest.isMultipart(true).execute(new JsonCallback<HnCommunityMyCommentModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(myCommentListTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(HnCommunityMyCommentModel model, String msg) {
                if (model.getC() == 0) {
                    if (listener != null) {
                        // The key is empty and the page number is not passed back, so a caller
                        // that pages must track which page it asked for.
                        listener.requestSuccess(myCommentListTag, "", model);
                    }
                } else {
                    if (listener != null) {
                        listener.requestFail(myCommentListTag, model.getC(), model.getM());
                    }
                }
            }
        });
    }

    /*获取帖子弹框的内容*/
    public synchronized void loadSimpleDetail(String posts_id) {
        // Only posts_id is sent, and it is not passed back: success uses an empty key under
        // funDialogTag.
        HnHashMap params = new HnHashMap();
        params.put("posts_id", posts_id);


        PostRequest<HnCommunityFunModel> postRequest = OkGo.<HnCommunityFunModel>post(NetConstant.setHttpUrl("/user/shortposts/simpleDetail"))
                .params(params);
        postRequest.isMultipart(true).execute(new JsonCallback<HnCommunityFunModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(funDialogTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(HnCommunityFunModel model, String msg) {
                if (model.getC() == 0) {
                    if (listener != null) {
                        listener.requestSuccess(funDialogTag, "", model);
                    }
                } else {
                    if (listener != null) {
                        listener.requestFail(funDialogTag, model.getC(), model.getM());
                    }
                }

            }
        });
    }

    /*消息列表*/
    public synchronized void loadMessages(int page) {
        // Page size 10, the smallest here apart from the 6-entry reward request.
        HnHashMap params = new HnHashMap();
        params.put("page", page + "");
        params.put("pagesize", "10");

        PostRequest<HnCommunityMessageModel> postRequest = OkGo.<HnCommunityMessageModel>post(NetConstant.setHttpUrl("/user/shortposts/message"))
                .params(params);
        postRequest.isMultipart(true).execute(new JsonCallback<HnCommunityMessageModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(messageTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(HnCommunityMessageModel model, String msg) {
                if (model.getC() == 0) {
                    if (listener != null) {
                        listener.requestSuccess(messageTag, "", model);
                    }
                } else {
                    if (listener != null) {
                        listener.requestFail(messageTag, model.getC(), model.getM());
                    }
                }
            }
        });
    }

    /**
     * post 获取表情配置
     */
    public synchronized void loadMoodConfig() {
        // This is the only method in the class that calls requesting() before sending. That call
        // carries no tag, so a listener receiving it cannot tell from the call alone which request
        // started.
        if (listener != null) {
            listener.requesting();
        }
        // No parameters and not multipart.
        PostRequest<HnDynamicsMoodModel> model = OkGo.<HnDynamicsMoodModel>post(NetConstant.setHttpUrl("/user/shortposts/moodConfig"));
        model.execute(new JsonCallback<HnDynamicsMoodModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(moodConfigTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(HnDynamicsMoodModel modle, String msg) {
                // Forwards the mood model without a getC() check.
                if (listener != null) {
                    listener.requestSuccess(moodConfigTag, "", modle);
                }
            }
        });
    }

    /*删除评论*/
    public synchronized void deleteComment(String comment_id, int position) {

        // Only comment_id is sent, and position is held for the success report.
        HnHashMap params = new HnHashMap();
        params.put("comment_id", comment_id);

        PostRequest<BaseResponseModel> postRequest = OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/shortposts/deleteComment"))
                .params(params);
        postRequest.isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(commentDeleteTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(BaseResponseModel modle, String msg) {
                if (modle.getC() == 0) {
                    if (listener != null) {
                        // Returns comment_id and the int position rather than the model.
                        listener.requestSuccess(commentDeleteTag, comment_id, position);
                    }
                } else {
                    if (listener != null) {
                        listener.requestFail(commentDeleteTag, modle.getC(), modle.getM());
                    }
                }
            }
        });
    }

    /*删除评论回复*/
    public synchronized void deleteReply(String reply_id, int position) {
        // The id is sent under reply_id. On success it is returned together with the position
        // under commentReplyDeleteTag.
        HnHashMap params = new HnHashMap();
        params.put("reply_id", reply_id);


        PostRequest<BaseResponseModel> postRequest = OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/shortposts/deleteReply"))
                .params(params);

        postRequest.isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(commentReplyDeleteTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(BaseResponseModel modle, String msg) {
                if (modle.getC() == 0) {
                    if (listener != null) {
                        listener.requestSuccess(commentReplyDeleteTag, reply_id, position);
                    }
                } else {
                    if (listener != null) {
                        listener.requestFail(commentReplyDeleteTag, modle.getC(), modle.getM());
                    }
                }
            }
        });
    }


    /*获取帖子详情*/
    public synchronized void loadDetail(String posts_id, boolean newItem) {
        // newItem becomes is_new, sent as Y or N.
        HnHashMap params = new HnHashMap();
        params.put("posts_id", posts_id);
        params.put("is_new", newItem ? "Y" : "N");

        PostRequest<HnCommunityDetailModel> model = OkGo.<HnCommunityDetailModel>post(NetConstant.setHttpUrl("/user/shortposts/detail"))
                .params(params);

        model.isMultipart(true).execute(new JsonCallback<HnCommunityDetailModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(detailTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(HnCommunityDetailModel modle, String msg) {
                if (modle.getC() == 0) {
                    if (listener != null) {
                        // Keyed by posts_id, carrying the full detail model.
                        listener.requestSuccess(detailTag, posts_id, modle);
                    }
                } else {
                    if (listener != null) {
                        listener.requestFail(detailTag, modle.getC(), modle.getM());
                    }
                }
            }
        });
    }

    //删除帖子
    public synchronized void deletePost(String posts_id, int position) {
        // Results are reported under the deleteTag field's value, not the deleteTipTag used by the
        // deleteTag() method.
        HnHashMap params = new HnHashMap();
        params.put("posts_id", posts_id);

        PostRequest<BaseResponseModel> model = OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/shortposts/delete"))
                .params(params);

        model.isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(deleteTag, code, msg);
                }
            }

            @Override
            public void onRequestSuccess(BaseResponseModel modle, String msg) {
                if (modle.getC() == 0) {
                    if (listener != null) {
                        // Returns posts_id and the int position rather than the response body.
                        listener.requestSuccess(deleteTag, posts_id, position);
                    }
                } else {
                    if (listener != null) {
                        listener.requestFail(deleteTag, modle.getC(), modle.getM());
                    }
                }
            }
        });
    }
}
