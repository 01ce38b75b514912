#!/usr/bin/env python3
"""Stands in for the SMS gateway: keeps the texts SMSService posts (POST /sms), answers GET /sms?mobile=... with
those sent to that mobile. Usage: sms_gateway.py PORT."""
from urllib.parse import parse_qs, urlsplit

from stub import serve

messages = []


def answer(request, body):
    url = urlsplit(request.path)
    if url.path != "/sms":
        return 404, {"result": 1, "msg": "not found"}
    if request.command == "GET":
        mobile = parse_qs(url.query).get("mobile", [""])[0]
        return 200, [m for m in messages if m["mobile"] == mobile]
    form = parse_qs(body)
    mobile = form.get("mobile", [""])[0].strip()
    content = form.get("content", [""])[0]
    if not mobile or not content:
        return 200, {"result": 1, "msg": "mobile and content are required"}
    messages.append({"mobile": mobile, "content": content})
    return 200, {"result": 0, "id": len(messages)}


if __name__ == "__main__":
    serve(answer)
