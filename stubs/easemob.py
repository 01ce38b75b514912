#!/usr/bin/env python3
"""Stands in for the Easemob IM REST service (/{org}/{app}/...): issues tokens and keeps the users, contacts and
chat groups EasemobService mirrors to it. Usage: easemob.py PORT."""
import json
import time
import uuid

from stub import serve

apps = {}


class Refused(Exception):
    def __init__(self, code, error):
        super().__init__(error)
        self.code, self.error = code, error


def found(table, key):
    if key not in table:
        raise Refused(404, "service_resource_not_found")
    return table[key]


def handle(method, parts, body, auth):
    store = apps.setdefault(tuple(parts[:2]), {"tokens": set(), "users": {}, "groups": {}})
    path = parts[2:]
    users, groups = store["users"], store["groups"]
    if path == ["token"] and method == "POST":
        token = uuid.uuid4().hex
        store["tokens"].add(token)
        return {"access_token": token, "expires_in": 3600, "application": parts[1]}
    if auth[len("Bearer "):] not in store["tokens"]:
        raise Refused(401, "unauthorized")
    if path == ["users"] and method == "POST":
        made = []
        for user in body if isinstance(body, list) else [body]:
            name = str(user.get("username", ""))
            if name in users:
                raise Refused(400, "duplicate_unique_property_exists")
            users[name] = {"username": name, "nickname": user.get("nickname"), "activated": True, "contacts": []}
            made.append({k: v for k, v in users[name].items() if k != "contacts"})
        return {"entities": made}
    if path[0] == "users" and path[2:4] == ["contacts", "users"]:
        owner = found(users, path[1])
        if method == "GET":
            return {"data": owner["contacts"]}
        friend = found(users, path[4])
        for a, b in ((owner, friend), (friend, owner)):
            if method == "POST" and b["username"] not in a["contacts"]:
                a["contacts"].append(b["username"])
            elif method == "DELETE" and b["username"] in a["contacts"]:
                a["contacts"].remove(b["username"])
        return {"entities": [{"username": friend["username"]}]}
    if path == ["chatgroups"] and method == "POST":
        owner = str(body.get("owner", ""))
        found(users, owner)
        group_id = str(int(time.time() * 1000)) + str(len(groups))
        groups[group_id] = {"id": group_id, "name": body["groupname"], "description": body.get("desc"),
                            "public": body.get("public", True), "maxusers": int(body.get("maxusers") or 200),
                            "owner": owner, "affiliations": [owner]}
        return {"data": {"groupid": group_id}}
    if path[0] == "chatgroups" and len(path) == 2:
        group = found(groups, path[1])
        if method == "DELETE":
            del groups[path[1]]
            return {"data": {"success": True, "groupid": path[1]}}
        changed = {}
        for field, key in (("groupname", "name"), ("description", "description"), ("maxusers", "maxusers")):
            if field in body:
                group[key] = body[field]
                changed[field] = True
        return {"data": changed}
    if path[0] == "chatgroups" and path[2] == "users":
        group = found(groups, path[1])
        members = group["affiliations"]
        if method == "GET":
            return {"data": [{"owner" if m == group["owner"] else "member": m} for m in members]}
        name = path[3]
        found(users, name)
        if method == "POST":
            if name not in members and len(members) >= int(group["maxusers"]):
                raise Refused(403, "exceed_limit")
            if name not in members:
                members.append(name)
            return {"data": {"result": True, "action": "add_member", "groupid": path[1], "user": name}}
        if name == group["owner"] or name not in members:
            raise Refused(403, "forbidden_op")
        members.remove(name)
        return {"data": {"result": True, "action": "remove_member", "groupid": path[1], "user": name}}
    raise Refused(404, "service_resource_not_found")


def answer(request, raw):
    parts = [p for p in request.path.split("?")[0].split("/") if p]
    try:
        if len(parts) < 3:
            raise Refused(404, "service_resource_not_found")
        return 200, handle(request.command, parts, json.loads(raw) if raw else {},
                           request.headers.get("Authorization", ""))
    except (ValueError, AttributeError, TypeError, IndexError):
        return 400, {"error": "illegal_argument"}
    except Refused as e:
        return e.code, {"error": e.error}


if __name__ == "__main__":
    serve(answer)
