#!/usr/bin/env python3
"""Stands in for the Easyrec recommender's JSON API (GET /api/1.1/json/{method}): view, buy and rate record
actions per apikey and tenant; the other methods rank and recommend from them. Usage: easyrec.py PORT."""
import time
from collections import Counter
from urllib.parse import parse_qs, urlsplit

from stub import serve

tenants = {}
RANGES = {"DAY": 86400, "WEEK": 7 * 86400, "MONTH": 30 * 86400}
ACTIONS = {"view": "VIEW", "buy": "BUY", "rate": "RATE"}
MOST = {"mostvieweditems": "VIEW", "mostboughtitems": "BUY", "mostrateditems": "RATE"}


def error(code, message):
    return {"error": {"@code": code, "@message": message}}


def items(actions, counts, q, sort_desc=True):
    last = {(a["itemid"], a["itemtype"]): a for a in actions}
    ranked = sorted(counts.items(), key=lambda kv: kv[1], reverse=sort_desc)
    wanted = q.get("requesteditemtype")
    found = [{"id": k[0], "itemType": k[1], "description": last[k]["itemdescription"], "url": last[k]["itemurl"],
              "value": v} for k, v in ranked if not wanted or k[1] == wanted]
    return {"item": found[:int(q.get("numberOfResults") or 10)]}


def who(a):
    return a["userid"] or a["sessionid"]


def answer(method, q):
    if not q.get("apikey") or not q.get("tenantid"):
        return error("299", "Wrong APIKey/Tenant combination!")
    actions = tenants.setdefault((q["apikey"], q["tenantid"]), [])
    head = {"action": method, "tenantid": q["tenantid"]}
    if method in ACTIONS:
        for field in ("itemid", "itemdescription", "itemurl", "sessionid"):
            if not q.get(field):
                return error("9xx", field + " required!")
        if method == "rate" and not (q.get("ratingvalue", "").isdigit() and 1 <= int(q["ratingvalue"]) <= 10):
            return error("911", "ratingvalue must be an integer from 1 to 10!")
        action = {f: q.get(f) for f in ("itemid", "itemdescription", "itemurl", "sessionid", "userid", "ratingvalue")}
        action.update(type=ACTIONS[method], itemtype=q.get("itemtype") or "ITEM", time=time.time())
        actions.append(action)
        return dict(head, **{k: v for k, v in action.items() if v is not None and k not in ("time", "type")})
    since = time.time() - RANGES.get(q.get("timeRange", "ALL"), time.time())
    recent = [a for a in actions if a["time"] >= since]
    key = lambda a: (a["itemid"], a["itemtype"])
    if method in MOST:
        counts = Counter(key(a) for a in recent if a["type"] == MOST[method])
        return dict(head, recommendeditems=items(actions, counts, q))
    if method in ("bestrateditems", "worstrateditems"):
        ratings = {}
        for a in recent:
            if a["type"] == "RATE":
                ratings.setdefault(key(a), []).append(int(a["ratingvalue"]))
        average = {k: sum(v) / len(v) for k, v in ratings.items()}
        return dict(head, recommendeditems=items(actions, average, q, method == "bestrateditems"))
    if method in ("actionhistoryforuser", "recommendationsforuser") and not q.get("userid"):
        return error("9xx", "userid required!")
    if method == "actionhistoryforuser":
        mine = [a for a in reversed(actions) if a["userid"] == q["userid"]]
        return dict(head, userid=q["userid"], recommendeditems={"item": [
            {"id": a["itemid"], "itemType": a["itemtype"], "description": a["itemdescription"], "url": a["itemurl"],
             "actionType": a["type"]} for a in mine][:int(q.get("numberOfResults") or 10)]})
    kinds = {"otherusersalsoviewed": ("VIEW",), "relateditems": ("VIEW", "BUY"), "otherusersalsobought": ("BUY",),
             "itemsratedgoodbyotherusers": ("RATE",), "recommendationsforuser": ("VIEW", "BUY", "RATE")}
    if method not in kinds:
        return error("9xx", "unknown method " + method)
    used = [a for a in actions if a["type"] in kinds[method]
            and (a["type"] != "RATE" or int(a["ratingvalue"]) >= 6 or method == "recommendationsforuser")]
    if method == "recommendationsforuser":
        seen = {key(a) for a in used if a["userid"] == q["userid"]}
        head["userid"] = q["userid"]
    else:
        if not q.get("itemid"):
            return error("9xx", "itemid required!")
        seen = {(q["itemid"], q.get("itemtype") or "ITEM")}
        head["itemid"] = q["itemid"]
    peers = {who(a) for a in used if key(a) in seen and a["userid"] != q.get("userid")}
    counts = Counter(key(a) for a in used if who(a) in peers and key(a) not in seen)
    return dict(head, recommendeditems=items(actions, counts, q))


def reply(request, body):
    url = urlsplit(request.path)
    prefix = "/api/1.1/json/"
    q = {k: v[0] for k, v in parse_qs(url.query).items()}
    return 200, answer(url.path[len(prefix):], q) if url.path.startswith(prefix) else error("404", "not found")


if __name__ == "__main__":
    serve(reply)
