/*
 * Stand-in backend area "token": the OAuth token endpoint (TokenServerAPI, TokenServerAPIObservable):
 * POST token.oauth2 with grant_type client_credentials (system token), password (user token for an
 * account that exists and is not locked, with the right password) or refresh_token (a new user token for a refresh
 * token that was issued and not used yet).
 */
package standin.backend;

import java.util.LinkedHashMap;
import java.util.Map;

final class TokenArea implements Area {
    static final int EXPIRES_IN = 1800;

    @Override
    public String service() {
        return "token";
    }

    @Override
    public void register(Routes routes) {
        BackendState state = routes.state;
        routes.post("token.oauth2", request -> {
            String grantType = request.form("grant_type");
            if ("client_credentials".equals(grantType)) {
                Map<String, Object> body = new LinkedHashMap<>();
                body.put("access_token", state.issueSystemToken());
                body.put("token_type", "Bearer");
                body.put("expires_in", EXPIRES_IN);
                return Response.json(body);
            }
            if ("password".equals(grantType)) {
                BackendState.Account account = state.findAccount(request.form("username"));
                if (account == null) return oauthError("no_account_with_this_email");
                if (account.locked) return oauthError("account_locked");
                if (!account.password.equals(request.form("password"))) return oauthError("invalid_credentials");
                return userTokens(state, account);
            }
            if ("refresh_token".equals(grantType)) {
                BackendState.Account account = state.redeemRefreshToken(request.form("refresh_token"));
                if (account == null) return oauthError("token_error");
                return userTokens(state, account);
            }
            return oauthError("unknown_error");
        });
    }

    private static Response userTokens(BackendState state, BackendState.Account account) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("access_token", state.issueUserToken(account));
        body.put("refresh_token", state.issueRefreshToken(account));
        body.put("token_type", "Bearer");
        body.put("expires_in", EXPIRES_IN);
        return Response.json(body);
    }

    private static Response oauthError(String description) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("error", "invalid_grant");
        body.put("error_description", description);
        return Response.json(400, body);
    }
}
